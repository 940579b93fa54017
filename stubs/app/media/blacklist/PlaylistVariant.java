package app.media.blacklist;

import android.net.Uri;

// Stand-in for ExoPlayer's HLS variant (outside code): the variant's playlist url.
public class PlaylistVariant {
    public final Uri url;

    public PlaylistVariant(Uri url) {
        this.url = url;
    }
}
