package flc.ast.activity;

import android.widget.SeekBar;
import android.widget.TextView;

import flc.ast.databinding.ActivityAudioSpeedBinding;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.ViewUtil;

/**
 * One listener for three seek bars on the speed screen. seekType 0 is the playback position, 1 is
 * speed, and any other value is pitch.
 */
public final class AudioSpeedSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int seekType;
    public final AudioSpeedActivity activity;

    /**
     * The start and stop tracking handlers only call these empty methods, so touching a bar
     * without moving it has no effect.
     */
    private void bypassBarA(SeekBar seekBar) {
    }

    private void bypassBarB(SeekBar seekBar) {
    }

    private void bypassBarC(SeekBar bar) {
    }

    private void bypassBarD(SeekBar bar) {
    }

    private void bypassBarE(SeekBar bar) {
    }

    private void bypassBarF(SeekBar bar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekType) {

            case 0:
                // Only drags by the user act here. AudioSpeedPlayerListener sets progress in code,
                // which reports fromUser as false, so those updates never seek the player again.
                if (fromUser) {
                    AudioSpeedActivity speedActivity = activity;
                    IAudioPlayer player = speedActivity.mAudioPlayer;
                    // With no player yet, the drag neither seeks nor updates the time label.
                    if (player != null) {
                        player.seekTo(progress);
                        TextView txt = ((ActivityAudioSpeedBinding) speedActivity.mDataBinding).o;
                        String textVal = TimeUtil.getMmss(progress);
                        ViewUtil.setViewText(txt, textVal);
                    }
                }
                break;

            case 1:
                if (fromUser) {
                    float minSpeed = 0.5f;
                    float maxSpeed = 2f;
                    int steps = 15;
                    // The range 0.5 to 2 split into 15 steps gives a speed step of 0.1.
                    float speedVal = ProgressConvertUtil.progress2value(progress, minSpeed, maxSpeed, steps);
                    AudioSpeedActivity speedActivity = activity;
                    // The speed is stored on the activity even when there is no player. The player
                    // is then given the stored value, so the label and the player match.
                    AudioSpeedActivity.setSpeed(speedActivity, speedVal);
                    AudioSpeedActivity.updateSpeedText(speedActivity);
                    IAudioPlayer player = speedActivity.mAudioPlayer;
                    if (player != null) {
                        player.setSpeed(AudioSpeedActivity.getSpeed(speedActivity));
                    }
                }
                break;

            default:
                if (fromUser) {
                    // The range 0.1 to 2 split into 19 steps gives a pitch step of 0.1. As with
                    // speed, the value is stored first and then pushed to the player if one
                    // exists.
                    float pitch = ProgressConvertUtil.progress2value(progress, 0.1f, 2f, 19);
                    AudioSpeedActivity speedActivity = activity;
                    AudioSpeedActivity.setPitch(speedActivity, pitch);
                    AudioSpeedActivity.updatePitchText(speedActivity);
                    IAudioPlayer player = speedActivity.mAudioPlayer;
                    if (player != null) {
                        player.setPitch(AudioSpeedActivity.getPitch(speedActivity));
                    }

                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (seekType) {


            case 0:
                bypassBarA(seekBar);
                break;

            case 1:
                bypassBarE(seekBar);
                break;

            default:
                bypassBarF(seekBar);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (seekType) {

            case 0:
                bypassBarC(seekBar);
                break;

            case 1:
                bypassBarB(seekBar);
                break;

            default:
                bypassBarD(seekBar);
        }
    }

    public AudioSpeedSeekListener(AudioSpeedActivity a, int type) {
        seekType = type;
        activity = a;
    }
}
