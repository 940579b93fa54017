package app.media.blacklist;

import android.os.SystemClock;

// Stand-in for ExoPlayer's HLS media playlist bundle (outside code): until when the playlist is excluded.
public class PlaylistBundle {
    public long excludeUntilMs;

    public static void excludePlaylist(PlaylistBundle bundle, long exclusionDurationMs) {
        bundle.excludeUntilMs = SystemClock.elapsedRealtime() + exclusionDurationMs;
    }
}
