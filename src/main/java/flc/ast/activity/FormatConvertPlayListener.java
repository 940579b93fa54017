package flc.ast.activity;

import flc.ast.databinding.ActivityFormatConvertBinding;

import stark.common.basic.media.audio.IAudioPlayer;

/**
 * Mirrors player state onto the format screen: the play icon and the progress bar.
 */
public final class FormatConvertPlayListener implements IAudioPlayer.IListener {

    public final FormatConvertActivity activity;

    @Override
    public final void onPlayChange(boolean b) {
        FormatConvertActivity a = activity;
        if (b) {
            ((ActivityFormatConvertBinding) a.mDataBinding).ivPlay.setImageResource(2131231981);
        } else {
            ((ActivityFormatConvertBinding) a.mDataBinding).ivPlay.setImageResource(2131231001);
        }
    }

    @Override
    public final void onUpdatePlayTime(int i, int i2) {
        // The max is set on every tick, not only when the duration changes, and progress is set
        // right after it.
        FormatConvertActivity convertActivity = activity;
        ((ActivityFormatConvertBinding) convertActivity.mDataBinding).sbProgress.setMax(i2);
        ((ActivityFormatConvertBinding) convertActivity.mDataBinding).sbProgress.setProgress(i);
    }

    public FormatConvertPlayListener(FormatConvertActivity audioTransformActivity) {
        activity = audioTransformActivity;
    }
}
