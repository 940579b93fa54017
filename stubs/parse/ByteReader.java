// Replacement for ExoPlayer's ParsableByteArray: reads big-endian values from a byte array.
package parse;

public class ByteReader {
    public byte[] data;
    private int position;

    public ByteReader(int size) {
        data = new byte[size];
    }

    /**
     * Positions are not checked here, unlike ExoPlayer, where moving outside 0 to the limit
     * throws.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        return (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    /** Four bytes of seven bits each, as ID3 sizes are stored. */
    public int readSynchSafeInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 7 | (data[position++] & 0x7F);
        }
        return value;
    }
}
