/*
 * Plays one audio clip and lets the user pick a part of it on a track view to save. The clip comes
 * from the static audioTailorBean, which must be set before start since initView reads its path
 * for two labels and for playback. One AudioTailorCallback listens to the track view and a second
 * one listens to the save dialog; the callback uses the static helpers to mark when the track view
 * has got its duration. Saving is refused when the selection covers the whole clip.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.T_2;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioTailorBinding;
import flc.ast.dialog.SaveDialog;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;

/**
 * 声音裁剪
 */
public class AudioTailorActivity extends BaseAc<ActivityAudioTailorBinding> {

    protected IAudioPlayer mAudioPlayer;
    public static AudioBean audioTailorBean;
    public static int audioTailorType;
    /**
     * Set false in initView and turned true only through setTrackViewInitialized, so code holding
     * the activity can tell whether the track view duration has been set.
     */
    private boolean isInitTrackViewDuration;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_tailor;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);

        isInitTrackViewDuration = false;

        mDataBinding.f.setText(com.blankj.utilcode.util.i_2.i(audioTailorBean.getPath()));
        mDataBinding.g.setText(com.blankj.utilcode.util.i_2.l(audioTailorBean.getPath()));

        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new AudioTailorPlayerListener(this));
        // Playback starts as soon as the screen is built.
        mAudioPlayer.play(audioTailorBean.getPath());

        // The track view reports its changes to a callback that holds this activity.
        mDataBinding.e.setListener(new AudioTailorCallback(this));

        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131362310:
                finish();
                break;
            case 2131362312:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            default:
                super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131362311:
                // A selection from 0 to the full duration would save the clip unchanged, so it
                // shows a message and stops; with duration 30000, start 0 and end 30000 it stops,
                // but start 1000 goes on to the dialog.
                if (mDataBinding.e.getStartTime() == 0 &&
                        mDataBinding.e.getEndTime() == mDataBinding.e.getDuration()) {
                    T_2.b(2131886128);
                    return;
                }
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                }
                SaveDialog saveDialog = new SaveDialog(mContext);
                // The dialog gets its own callback object, built on the same activity as the track
                // view listener.
                saveDialog.setListener(new AudioTailorCallback(this));
                saveDialog.setType(14);
                saveDialog.show();
                break;
        }
    }

    /**
     * Static helpers that read or set the private flag for code outside the class.
     */
    public static void setTrackViewInitialized(AudioTailorActivity activity) {
        activity.isInitTrackViewDuration = true;
    }

    public static boolean isTrackViewInitialized(AudioTailorActivity activity) {
        return activity.isInitTrackViewDuration;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            // Resuming here matches the pause in onPause, so playback follows the screen into and
            // out of the foreground.
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

}
