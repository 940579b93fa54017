package app.media.blacklist;

import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.media.upstream.LoadErrorPolicy;

// Stand-in for ExoPlayer's HLS playlist tracker (outside code): the multivariant playlist, one bundle per variant
// url, the primary snapshot once loaded, the error policy and the listeners.
public class PlaylistTracker {
    public final MultivariantPlaylist multivariantPlaylist;
    public final Map<Uri, PlaylistBundle> playlistBundles = new HashMap<>();
    public final LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
    public final List<PlaylistEventListener> listeners = new CopyOnWriteArrayList<>();
    public Object primarySnapshot;

    public PlaylistTracker(MultivariantPlaylist multivariantPlaylist) {
        this.multivariantPlaylist = multivariantPlaylist;
        for (PlaylistVariant variant : multivariantPlaylist.variants) {
            playlistBundles.put(variant.url, new PlaylistBundle());
        }
    }
}
