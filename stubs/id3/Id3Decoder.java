// Stand-in for ExoPlayer's ID3 decoder (outside code): the player is not run here, so it decodes no frames.
package id3;

import com.google.android.exoplayer2.metadata.Metadata;

import extract.FramePredicate;

public class Id3Decoder {
    public Id3Decoder(FramePredicate framePredicate) {
    }

    /**
     * Always null here, while ExoPlayer's decoder gives null only for data it cannot decode.
     */
    public Metadata decode(byte[] data, int size) {
        return null;
    }
}
