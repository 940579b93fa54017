// Stand-in for ExoPlayer's AudioAttributes (outside code): the values copied into the platform's.
package audio;

public class AudioAttrs {
    public int contentType;
    public int flags;
    public int usage;
    public int capturePolicy;
    public int spatialization;
}
