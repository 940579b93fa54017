// Stand-in for ExoPlayer's sequenceable loader (outside code).
package playback;

public interface PlaybackStep {
    long getMinDelay();

    boolean isLoading();

    boolean drainUntil(long positionUs);

    long getMinDuration();

    void seekTo(long positionUs);
}
