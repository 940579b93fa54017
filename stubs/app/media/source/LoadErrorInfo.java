package app.media.source;

// Stand-in for ExoPlayer's load error info (outside code): the HTTP status of the failed load (0 when none).
public class LoadErrorInfo {
    public final int responseCode;

    public LoadErrorInfo(int responseCode) {
        this.responseCode = responseCode;
    }
}
