package flc.ast.activity;

import stark.common.basic.media.audio.IAudioPlayer;

/**
 * Reflects playback in the synthesis list row at getTmpPos. Selection follows the play state, and
 * the adapter holds the play time and duration.
 */
public final class AudioSynthesisPlayerListener implements IAudioPlayer.IListener {

    public final AudioSynthesisActivity activity;

    @Override
    public final void onPlayChange(boolean b) {
        AudioSynthesisActivity s = activity;
        AudioSynthesisActivity.getAdapter(s).getItem(AudioSynthesisActivity.getTmpPos(s)).setSelected(b);
        AudioSynthesisActivity.getAdapter(s).notifyItemChanged(AudioSynthesisActivity.getTmpPos(s));

    }

    @Override
    public final void onUpdatePlayTime(int i, int i2) {
        AudioSynthesisActivity aAct = activity;
        AudioSynthesisActivity.getAdapter(aAct).playTime = i;
        // Duration is recorded only when play time is 0, at the start of playback. The row is also
        // forced to selected at that point.
        if (i == 0) {
            AudioSynthesisActivity.getAdapter(aAct).getItem(AudioSynthesisActivity.getTmpPos(aAct)).setSelected(true);
            AudioSynthesisActivity.getAdapter(aAct).duration = i2;

        }
        AudioSynthesisActivity.getAdapter(aAct).notifyItemChanged(AudioSynthesisActivity.getTmpPos(aAct));

    }

    public AudioSynthesisPlayerListener(AudioSynthesisActivity audioSynthesisActivity) {
        activity = audioSynthesisActivity;
    }
}
