// Replacement for the VideoHandle FFmpeg editor library: a media input, optionally clipped.
package VideoHandle;

public class EpMedia {
    final String path;
    // A clip length of 0 means the whole file.
    float clipStart, clipLength;

    public EpMedia(String path) {
        this.path = path;
    }

    /**
     * Keeps only lengthS seconds from startS seconds on.
     */
    public void clip(float startS, float lengthS) {
        clipStart = startS;
        clipLength = lengthS;
    }
}
