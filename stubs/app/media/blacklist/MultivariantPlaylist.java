package app.media.blacklist;

import java.util.List;

// Stand-in for ExoPlayer's HLS multivariant playlist (outside code): its variants.
public class MultivariantPlaylist {
    public final List<PlaylistVariant> variants;

    public MultivariantPlaylist(List<PlaylistVariant> variants) {
        this.variants = variants;
    }
}
