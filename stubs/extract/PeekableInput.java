// Stand-in for ExoPlayer's ExtractorInput (outside code): the peek side of a media input.
package extract;

import java.io.IOException;

public interface PeekableInput {
    void peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void advancePeekPosition(int length, boolean allowEndOfInput) throws IOException;

    long getPeekPosition();

    void setPeekPosition(long position);
}
