/*
 * Mirrors FormatConvertActivity's player in its play icon and progress bar.
 */
package flc.ast.activity;

import stark.common.basic.media.audio.IAudioPlayer;

public final class FormatConvertPlayListener implements IAudioPlayer.IListener {

    public final FormatConvertActivity activity;

    @Override
    public final void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            activity.mDataBinding.ivPlay.setImageResource(2131231981);
        } else {
            activity.mDataBinding.ivPlay.setImageResource(2131231001);
        }
    }

    @Override
    public final void onUpdatePlayTime(int currentTime, int duration) {
        // The max is reset on every tick and set before the progress, so the progress is never
        // clamped to an old max.
        activity.mDataBinding.sbProgress.setMax(duration);
        activity.mDataBinding.sbProgress.setProgress(currentTime);
    }

    public FormatConvertPlayListener(FormatConvertActivity activity) {
        this.activity = activity;
    }
}
