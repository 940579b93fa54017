/*
 * Keeps AudioSpeedActivity's playback controls in step with its audio player. The play button icon
 * follows the playing state, and each time update drives the seek bar together with the current
 * and total mm:ss labels.
 */
package flc.ast.activity;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.ViewUtil;

public final class AudioSpeedPlayerListener implements IAudioPlayer.IListener {

    public final AudioSpeedActivity activity;

    @Override
    public final void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            activity.mDataBinding.d.setImageResource(2131231982);

        } else {
            activity.mDataBinding.d.setImageResource(2131231002);

        }
    }

    @Override
    public final void onUpdatePlayTime(int currentTime, int duration) {
        // The max and the total label are reset only when the duration changes. Every tick sets
        // progress and the current-time label.
        if (activity.mDataBinding.i.getMax() != duration) {
            // Max is set before setProgress is called, so the new progress is not clamped to the
            // old max.
            activity.mDataBinding.i.setMax(duration);
            ViewUtil.setViewText(activity.mDataBinding.l,
                    TimeUtil.getMmss(duration));
        }
        activity.mDataBinding.i.setProgress(currentTime);
        ViewUtil.setViewText(activity.mDataBinding.o,
                TimeUtil.getMmss(currentTime));

    }

    public AudioSpeedPlayerListener(AudioSpeedActivity audioSpeedActivity) {
        activity = audioSpeedActivity;
    }
}
