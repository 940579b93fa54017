/*
 * On a MediaPlayer error, passes a fixed message to T_2.a and tells the activity that playback
 * stopped.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.T_2;
import com.valtaza.ve.audio.AudioPlayerActivity;

public final class AudioPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayerActivity activity;

    public AudioPlayerErrorListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        T_2.a("播放出错");
        this.activity.playStateChange(false);
        // Returning false reports the error as unhandled, so MediaPlayer then also calls its
        // completion listener if one is set.
        return false;
    }
}
