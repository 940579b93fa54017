/*
 * When playback completes, rewinds the player to the start and tells the activity that playback
 * stopped, so the next start plays from the beginning.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.valtaza.ve.audio.AudioPlayerActivity;

public final class AudioPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayerActivity activity;

    public AudioPlayerCompletionListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
        this.activity.playStateChange(false);
    }
}
