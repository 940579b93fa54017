/*
 * Plays one movie file and lets the user save it. The path comes from the static previewPath,
 * which is read once in initView when the player is set up. initData then starts playback, so
 * initView must run first. Saving pauses playback, shows a dialog and hands the work to a callback
 * run through RxUtil. Pause, resume and destroy are passed on to the player, and the player is
 * released when the activity is destroyed.
 */
package flc.ast.activity;

import android.view.View;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewBinding;

import stark.common.basic.utils.RxUtil;

/**
 * Plays a saved movie; its save button copies it to the album. previewType tells where it was
 * opened from: 8 music, 9 transition, 10 filter, 11 the works grid.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    /**
     * Both must be set before the activity starts.
     */
    public static String previewPath;
    public static int previewType;

    private OrientationUtils orientationUtils;

    /**
     * Lets code outside the activity reach the player through that activity's binding.
     */
    public static StandardGSYVideoPlayer getVideoPlayer(PreviewActivity activity) {
        return activity.mDataBinding.videoPlayer;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        StandardGSYVideoPlayer player = mDataBinding.videoPlayer;
        player.setUp(previewPath, true, "");
        orientationUtils = new OrientationUtils(this, player);
        // The fullscreen button is handled through orientationUtils, which is built just above
        // from this activity and the player, and the back button is handled by the activity
        // itself.
        player.getFullscreenButton().setOnClickListener(new ViewClickListener(orientationUtils, 0));
        player.getBackButton().setOnClickListener(new ViewClickListener(this, 1));
        mDataBinding.tvPreviewSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.videoPlayer.startPlayLogic();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvPreviewSave) {
            // Playback stops before the save starts, and nothing here resumes it.
            mDataBinding.videoPlayer.onVideoPause();
            showDialog(getString(2131886748));
            RxUtil.create(new PreviewSaveCallback(this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mDataBinding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after super.onDestroy, so its resources are freed once the screen
        // goes away.
        mDataBinding.videoPlayer.release();
    }
}
