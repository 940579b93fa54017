package app.media.blacklist;

import android.net.Uri;

// Stand-in for ExoPlayer's HLS variant (outside code), under the name the handler uses: the variant's playlist url.
public class AdNotifier {
    public final Uri url;

    public AdNotifier(Uri url) {
        this.url = url;
    }
}
