package flc.ast.activity;

import flc.ast.databinding.ActivityAudioSpeedBinding;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.ViewUtil;

/**
 * Mirrors player state onto the speed screen: the play icon, the progress bar and both time
 * labels.
 */
public final class AudioSpeedPlayerListener implements IAudioPlayer.IListener {

    public final AudioSpeedActivity activity;

    @Override
    public final void onPlayChange(boolean b) {
        AudioSpeedActivity tmp = activity;
        if (b) {
            ((ActivityAudioSpeedBinding) tmp.mDataBinding).d.setImageResource(2131231982);

        } else {
            ((ActivityAudioSpeedBinding) tmp.mDataBinding).d.setImageResource(2131231002);

        }
    }

    @Override
    public final void onUpdatePlayTime(int i, int i2) {
        AudioSpeedActivity speedActivity = activity;

        // i is the current position and i2 the total. The max and the total label are reset only
        // when the total changes. Every tick sets progress and the current-time label.
        if (((ActivityAudioSpeedBinding) speedActivity.mDataBinding).i.getMax() != i2) {
            ((ActivityAudioSpeedBinding) speedActivity.mDataBinding).i.setMax(i2);
            ViewUtil.setViewText(((ActivityAudioSpeedBinding) speedActivity.mDataBinding).l,
                    TimeUtil.getMmss(i2));
        }
        ((ActivityAudioSpeedBinding) speedActivity.mDataBinding).i.setProgress(i);
        ViewUtil.setViewText(((ActivityAudioSpeedBinding) speedActivity.mDataBinding).o,
                TimeUtil.getMmss(i));

    }

    public AudioSpeedPlayerListener(AudioSpeedActivity audioSpeedActivity) {
        activity = audioSpeedActivity;
    }
}
