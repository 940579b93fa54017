package app.media.upstream;

import app.media.source.LoadErrorInfo;

// Stand-in for ExoPlayer's load error policy (outside code): an HTTP error falls back to another location when
// one is left, else to another track (type 2, excluded for a minute); anything else gets no fallback.
public class LoadErrorPolicy {
    public static FallbackSelection getFallbackSelection(FallbackOptions options, LoadErrorInfo errorInfo) {
        // All 4xx/5xx qualify, unlike ExoPlayer's short code list.
        if (errorInfo.responseCode < 400 || errorInfo.responseCode > 599) {
            return null;
        }
        if (options.numberOfLocations - options.numberOfExcludedLocations > 1) {
            return new FallbackSelection(1, 5 * 60_000L);
        }
        if (options.numberOfTracks - options.numberOfExcludedTracks > 1) {
            return new FallbackSelection(2, 60_000L);
        }
        return null;
    }
}
