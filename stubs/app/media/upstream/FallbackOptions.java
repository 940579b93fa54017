package app.media.upstream;

// Stand-in for ExoPlayer's fallback options (outside code): how many locations and tracks exist and are excluded.
public class FallbackOptions {
    public final int numberOfLocations, numberOfExcludedLocations, numberOfTracks, numberOfExcludedTracks;

    public FallbackOptions(int numberOfLocations, int numberOfExcludedLocations, int numberOfTracks, int numberOfExcludedTracks) {
        this.numberOfLocations = numberOfLocations;
        this.numberOfExcludedLocations = numberOfExcludedLocations;
        this.numberOfTracks = numberOfTracks;
        this.numberOfExcludedTracks = numberOfExcludedTracks;
    }
}
