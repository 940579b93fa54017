/*
 * Mirrors the audio player's state into the recordings list. Each player callback reads the
 * activity's adapter and the remembered row position through static accessors on
 * AudioRecordActivity, updates that row, and redraws only that row.
 */
package flc.ast.activity;

import stark.common.basic.media.audio.IAudioPlayer;

public final class AudioRecordPlayListener implements IAudioPlayer.IListener {
    public final AudioRecordActivity activity;

    public AudioRecordPlayListener(AudioRecordActivity audioRecordActivity) {
        this.activity = audioRecordActivity;
    }

    @Override
    public final void onPlayChange(boolean isPlaying) {
        // The row at the stored position follows the player's state. It is selected while playing
        // and cleared on any change to not playing.
        AudioRecordActivity.getAdapter(this.activity).getItem(AudioRecordActivity.getTmpPos(this.activity)).setSelected(isPlaying);
        AudioRecordActivity.getAdapter(this.activity).notifyItemChanged(AudioRecordActivity.getTmpPos(this.activity));
    }

    @Override
    public final void onUpdatePlayTime(int currentTime, int duration) {
        AudioRecordActivity.getAdapter(this.activity).curTime = currentTime;
        // A time of zero is taken as the start of a track. Only then is the row marked selected
        // and the duration stored; later ticks just move curTime.
        if (currentTime == 0) {
            AudioRecordActivity.getAdapter(this.activity).getItem(AudioRecordActivity.getTmpPos(this.activity)).setSelected(true);
            AudioRecordActivity.getAdapter(this.activity).duration = duration;
        }
        AudioRecordActivity.getAdapter(this.activity).notifyItemChanged(AudioRecordActivity.getTmpPos(this.activity));
    }
}
