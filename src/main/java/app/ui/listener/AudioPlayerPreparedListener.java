/*
 * Starts playback as soon as the MediaPlayer finishes preparing, then tells the activity it is
 * playing, so playStateChange(true) always follows start.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.valtaza.ve.audio.AudioPlayerActivity;

public final class AudioPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayerActivity activity;

    public AudioPlayerPreparedListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        this.activity.playStateChange(true);
    }
}
