// Replacement for the VideoHandle FFmpeg editor library: an audio input.
package VideoHandle;

public class EpAudio extends EpMedia {
    public EpAudio(String path) {
        super(path);
    }
}
