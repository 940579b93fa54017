package app.media.blacklist;

import android.net.Uri;

import app.media.source.LoadErrorInfo;

// Stand-in for ExoPlayer's HLS playlist event listener (outside code), under the names the app's handler uses.
public interface PlaylistEventListener {
    boolean blacklistOnError(Uri uri, LoadErrorInfo errorInfo, boolean forceRetry);

    void unregister();
}
