/*
 * Shows AudioSynthesisActivity's playback state in the list row at the activity's tmpPos rather
 * than in separate controls. A change in play state sets that item's selected flag. Each time
 * update stores the current time on the adapter and redraws that row.
 */
package flc.ast.activity;

import stark.common.basic.media.audio.IAudioPlayer;

public final class AudioSynthesisPlayerListener implements IAudioPlayer.IListener {

    public final AudioSynthesisActivity activity;

    @Override
    public final void onPlayChange(boolean isPlaying) {
        AudioSynthesisActivity.getAdapter(activity).getItem(AudioSynthesisActivity.getTmpPos(activity)).setSelected(isPlaying);
        AudioSynthesisActivity.getAdapter(activity).notifyItemChanged(AudioSynthesisActivity.getTmpPos(activity));

    }

    @Override
    public final void onUpdatePlayTime(int currentTime, int duration) {
        // playTime and duration are fields on the adapter. Only the row at tmpPos is redrawn, so
        // other rows keep what they last showed.
        AudioSynthesisActivity.getAdapter(activity).playTime = currentTime;
        // At time 0 the row is marked selected and the duration is recorded, instead of doing this
        // on every tick.
        if (currentTime == 0) {
            AudioSynthesisActivity.getAdapter(activity).getItem(AudioSynthesisActivity.getTmpPos(activity)).setSelected(true);
            AudioSynthesisActivity.getAdapter(activity).duration = duration;

        }
        AudioSynthesisActivity.getAdapter(activity).notifyItemChanged(AudioSynthesisActivity.getTmpPos(activity));

    }

    public AudioSynthesisPlayerListener(AudioSynthesisActivity audioSynthesisActivity) {
        activity = audioSynthesisActivity;
    }
}
