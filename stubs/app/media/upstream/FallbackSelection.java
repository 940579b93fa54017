package app.media.upstream;

// Stand-in for ExoPlayer's fallback selection (outside code): type 1 location, 2 track, and how long to exclude.
public class FallbackSelection {
    public final int type;
    public final long exclusionDurationMs;

    public FallbackSelection(int type, long exclusionDurationMs) {
        this.type = type;
        this.exclusionDurationMs = exclusionDurationMs;
    }
}
