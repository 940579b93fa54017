package app.media.blacklist;

import java.util.List;

// Stand-in for ExoPlayer's HLS multivariant playlist (outside code): its variants.
public class MultivariantPlaylist {
    public final List<AdNotifier> variants;

    public MultivariantPlaylist(List<AdNotifier> variants) {
        this.variants = variants;
    }
}
