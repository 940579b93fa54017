/*
 * Handles one of three seek bars in AudioSpeedActivity, chosen by seekType: 0 seeks playback, 1
 * sets the speed, and any other value sets the pitch. Only changes made by the user are acted on,
 * so progress set from code does not feed back into the player. Speed and pitch are converted from
 * bar progress into a value, stored on the activity and shown in its label. The value is then
 * pushed to the player if one exists. The touch start and stop callbacks route to methods with
 * empty bodies.
 */
package flc.ast.activity;

import android.widget.SeekBar;
import android.widget.TextView;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.ViewUtil;

public final class AudioSpeedSeekListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * 0 means position, 1 means speed and any other value means pitch. The creator of each
     * listener fixes this value.
     */
    public final int seekType;
    public final AudioSpeedActivity activity;

    /**
     * Each of these six methods has an empty body, so starting or stopping a touch has no effect
     * on any of the bars.
     */
    private void ignoreStartPosition(SeekBar seekBar) {
    }

    private void ignoreStopSpeed(SeekBar seekBar) {
    }

    private void ignoreStopPosition(SeekBar seekBar) {
    }

    private void ignoreStopPitch(SeekBar seekBar) {
    }

    private void ignoreStartSpeed(SeekBar seekBar) {
    }

    private void ignoreStartPitch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekType) {

            case 0:
                // Progress set from code, such as a player time update, is skipped, so only a drag
                // by the user seeks.
                if (fromUser) {
                    IAudioPlayer player = activity.mAudioPlayer;
                    // With no player yet, a drag moves only the bar, and the time label is left
                    // unchanged.
                    if (player != null) {
                        player.seekTo(progress);
                        TextView timeLabel = activity.mDataBinding.o;
                        String timeText = TimeUtil.getMmss(progress);
                        ViewUtil.setViewText(timeLabel, timeText);
                    }
                }
                break;

            case 1:
                if (fromUser) {
                    float minSpeed = 0.5f;
                    float maxSpeed = 2f;
                    int steps = 15;
                    // progress2value maps the bar's progress onto the range 0.5 to 2.0, divided
                    // into 15 steps.
                    float speedVal = ProgressConvertUtil.progress2value(progress, minSpeed, maxSpeed, steps);
                    // The value is stored on the activity first. The label update and the player
                    // then both use the stored value read back through getSpeed.
                    AudioSpeedActivity.setSpeed(activity, speedVal);
                    AudioSpeedActivity.updateSpeedText(activity);
                    IAudioPlayer player = activity.mAudioPlayer;
                    if (player != null) {
                        player.setSpeed(AudioSpeedActivity.getSpeed(activity));
                    }
                }
                break;

            // default covers every seekType other than 0 and 1.
            default:
                if (fromUser) {
                    // Pitch uses the range 0.1 to 2.0 in 19 steps and follows the same order as
                    // speed: store, update the label, then update the player.
                    float pitch = ProgressConvertUtil.progress2value(progress, 0.1f, 2f, 19);
                    AudioSpeedActivity.setPitch(activity, pitch);
                    AudioSpeedActivity.updatePitchText(activity);
                    IAudioPlayer player = activity.mAudioPlayer;
                    if (player != null) {
                        player.setPitch(AudioSpeedActivity.getPitch(activity));
                    }

                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (seekType) {


            case 0:
                ignoreStartPosition(seekBar);
                break;

            case 1:
                ignoreStartSpeed(seekBar);
                break;

            default:
                ignoreStartPitch(seekBar);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (seekType) {

            case 0:
                ignoreStopPosition(seekBar);
                break;

            case 1:
                ignoreStopSpeed(seekBar);
                break;

            default:
                ignoreStopPitch(seekBar);
        }
    }

    public AudioSpeedSeekListener(AudioSpeedActivity speedActivity, int type) {
        seekType = type;
        activity = speedActivity;
    }
}
