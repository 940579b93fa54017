/*
 * Plays one audio clip and lets the user change its playback speed and pitch before saving. The
 * clip comes from the static audioSpeedBean, which must be set before the screen starts, because
 * initView reads its name and path and starts playback at once. Speed and pitch live in mSpeed and
 * mPitch; the plus and minus buttons, the seek bars and the listener objects (through the static
 * accessors) all change these same two fields and then refresh the text and the player. The save
 * click pauses playback and opens a SaveDialog, and the lifecycle methods pause, resume and stop
 * the player.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioSpeedBinding;
import flc.ast.dialog.SaveDialog;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.ProgressConvertUtil;

/**
 * 声音变速
 */
public class AudioSpeedActivity extends BaseAc<ActivityAudioSpeedBinding> {

    /**
     * Created in initView; the lifecycle methods check for null so they do nothing if no player
     * was made.
     */
    protected IAudioPlayer mAudioPlayer;
    /**
     * Read in initView for the title, the second label and the path to play, so it must be
     * non-null before the activity starts.
     */
    public static AudioBean audioSpeedBean;
    public static int audioSpeedType;

    private float mSpeed;
    private float mPitch;

    // Accessors used by the listener classes
    public static float getPitch(AudioSpeedActivity activity) {
        return activity.mPitch;
    }

    public static float getSpeed(AudioSpeedActivity activity) {
        return activity.mSpeed;
    }

    public static void setPitch(AudioSpeedActivity activity, float pitch) {
        activity.mPitch = pitch;
    }

    public static void setSpeed(AudioSpeedActivity activity, float speed) {
        activity.mSpeed = speed;
    }

    public static void updatePitchText(AudioSpeedActivity activity) {
        activity.updatePitchTxtValue();
    }

    public static void updateSpeedText(AudioSpeedActivity activity) {
        activity.updateSpeedTxtValue();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_speed;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);

        // Both values start at 1 here, before initData runs, because setSpeedControl and
        // setToneControl build the seek bar positions and labels from them.
        mSpeed = 1f;
        mPitch = 1f;

        mDataBinding.m.setText(audioSpeedBean.getName());
        mDataBinding.n.setText(com.blankj.utilcode.util.i_2.l(audioSpeedBean.getPath()));

        mAudioPlayer = new AudioPlayerImpl();
        // The player listener gets this activity so it can reach the fields through the static
        // accessors above.
        mAudioPlayer.setListener(new AudioSpeedPlayerListener(this));
        mAudioPlayer.play(audioSpeedBean.getPath());

        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);

        mDataBinding.e.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);

        // The same seek listener class serves all three bars; the second argument (0 here, 1 and 2
        // below) is what tells them apart.
        mDataBinding.i.setOnSeekBarChangeListener(new AudioSpeedSeekListener(this, 0));
    }

    @Override
    public void initData() {
        setSpeedControl();
        setToneControl();
    }

    private void setSpeedControl() {
        updateSpeedTxtValue();

        // The 0.5 to 2 range spans 1.5, and 15 steps of 0.1 cover it, the same step the buttons
        // use; 1.0 is therefore five steps above the minimum.
        mDataBinding.j.setMax(15);
        mDataBinding.j.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5f, 2f, 15));
        mDataBinding.j.setOnSeekBarChangeListener(new AudioSpeedSeekListener(this, 1));
    }

    private void setToneControl() {
        updatePitchTxtValue();

        // The pitch range 0.1 to 2 spans 1.9, split into 19 steps of 0.1 to match the button step.
        mDataBinding.k.setMax(19);
        mDataBinding.k.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2f, 19));
        mDataBinding.k.setOnSeekBarChangeListener(new AudioSpeedSeekListener(this, 2));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131362303:
                finish();
                break;
            case 2131362305:
                // The same button toggles: it pauses while playing and resumes otherwise.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            case R.id.ivSpeedAdd:
                clickSpeedMinusPlus(false);
                break;
            case R.id.ivSpeedSub:
                clickSpeedMinusPlus(true);
                break;
            case R.id.ivToneAdd:
                clickPitchMinusPlus(false);
                break;
            case R.id.ivToneSub:
                clickPitchMinusPlus(true);
                break;
            default:
                super.onClick(view);
        }
    }

    /**
     * 减加点击：速度
     *
     * @param isSub isSub true为减 false为加
     */
    private void clickSpeedMinusPlus(boolean isSub) {
        // The step is 0.1 up or down, then clamped; at 0.5 a minus click gives 0.4, which is
        // raised back to 0.5, and at 2.0 a plus click gives 2.1, lowered to 2.0.
        float value = isSub ? -1 : 1;
        mSpeed += 0.1f * value;
        if (mSpeed < 0.5f) {
            mSpeed = 0.5f;
        }
        if (mSpeed > 2f) {
            mSpeed = 2f;
        }
        updateSpeedTxtValue();
        // The seek bar is moved to match so the bar and the label show the same value after a
        // click.
        mDataBinding.j.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5f, 2f, 15));
        if (mAudioPlayer != null) {
            mAudioPlayer.setSpeed(mSpeed);
        }
    }

    /**
     * 减加点击：音调
     *
     * @param isSub isSub true为减 false为加
     */
    private void clickPitchMinusPlus(boolean isSub) {
        float value = isSub ? -1 : 1;
        // Same step and clamp as speed, but with a lower bound of 0.1; from 0.1 a minus click
        // stays at 0.1.
        mPitch += 0.1f * value;
        if (mPitch < 0.1f) {
            mPitch = 0.1f;
        }
        if (mPitch > 2f) {
            mPitch = 2f;
        }
        updatePitchTxtValue();
        mDataBinding.k.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2f, 19));
        if (mAudioPlayer != null) {
            mAudioPlayer.setPitch(mPitch);
        }
    }

    private void updateSpeedTxtValue() {
        // "%.1f" rounds to one decimal, so float drift from repeated 0.1 steps does not show; 1.0
        // plus three steps shows "x1.3".
        mDataBinding.p.setText("x" + String.format("%.1f", mSpeed));
    }

    private void updatePitchTxtValue() {
        // The pitch label uses a "+" prefix, so the starting value 1 shows as "+1.0".
        mDataBinding.q.setText("+" + String.format("%.1f", mPitch));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131362304:
                // Playback is paused before the dialog opens so the clip does not keep playing
                // behind it.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                }
                SaveDialog saveDialog = new SaveDialog(mContext);
                // The callback receives this activity and the code 1, which sets it apart from the
                // other screens that use the same callback class.
                saveDialog.setListener(new ActivityActionCallback(this, 1));
                saveDialog.setType(14);
                saveDialog.show();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps playback tied to the screen being in the
        // foreground.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            // Stopping the player when the activity is destroyed keeps it from playing on after
            // the screen is gone.
            mAudioPlayer.stop();
        }
    }
}
