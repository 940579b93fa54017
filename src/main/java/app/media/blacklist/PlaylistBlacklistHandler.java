/*
 * Handles a failed playlist load by possibly excluding that playlist for a time. It counts the
 * owner's variants whose exclusion has not yet expired and asks LoadErrorPolicy for a fallback
 * selection. For selection type 2 it excludes the bundle of the failing URI. Every path returns
 * false.
 */
package app.media.blacklist;

import app.media.source.LoadErrorInfo;
import app.media.upstream.FallbackOptions;
import app.media.upstream.FallbackSelection;
import app.media.upstream.LoadErrorPolicy;

import android.net.Uri;
import android.os.SystemClock;

import java.util.List;

public final class PlaylistBlacklistHandler implements PlaylistEventListener {
    public final PlaylistTracker owner;

    public PlaylistBlacklistHandler(PlaylistTracker owner) {
        this.owner = owner;
    }

    @Override
    public final boolean blacklistOnError(Uri uri, LoadErrorInfo errorInfo, boolean forceRetry) {
        long elapsedRealtime;
        // While the owner holds a primary snapshot, nothing is excluded.
        if (owner.primarySnapshot != null) {
            return false;
        }
        elapsedRealtime = SystemClock.elapsedRealtime();
        MultivariantPlaylist playlist = owner.multivariantPlaylist;
        List<PlaylistVariant> variants = playlist.variants;
        // Count the variants that are still excluded.
        int excludedCount = 0;
        for (int index = 0; index < variants.size(); index++) {
            PlaylistBundle bundle = owner.playlistBundles.get(variants.get(index).url);
            // A variant counts as excluded only while now is before its bundle's excludeUntilMs,
            // and variants without a bundle are skipped.
            if (bundle != null && elapsedRealtime < bundle.excludeUntilMs) {
                excludedCount++;
            }
        }
        // Example: 4 variants with 1 still excluded gives FallbackOptions(1, 0, 4, 1).
        FallbackOptions options = new FallbackOptions(1, 0, owner.multivariantPlaylist.variants.size(), excludedCount);
        owner.loadErrorPolicy.getClass();
        FallbackSelection selection = LoadErrorPolicy.getFallbackSelection(options, errorInfo);
        if (selection != null && selection.type == 2) {
            PlaylistBundle errorBundle = owner.playlistBundles.get(uri);
            // A URI with no bundle is left alone.
            if (errorBundle != null) {
                PlaylistBundle.excludePlaylist(errorBundle, selection.exclusionDurationMs);
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void unregister() {
        this.owner.listeners.remove(this);
    }
}
