// Stand-in for an ExoPlayer DRM scheme tag (outside code): an int id and a byte value.
package app.events;

public class ByteTag {
    public final int id;
    public final byte value;

    public ByteTag(int id, byte value) {
        this.id = id;
        this.value = value;
    }
}
