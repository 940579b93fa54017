/*
 * Lists audio files from the appAudio folder under p_2.b() and plays them one at a time through an
 * IAudioPlayer. A more button opens MoreDialog for further actions. tmpPos holds the adapter
 * position loaded in the player, or -1. The static accessors, removeItem and editWithPermission
 * let the play, more and permission listeners read and change this state. initData fills the
 * adapter that initView creates, so initView must run first.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioRecordAdapter;
import flc.ast.databinding.ActivityAudioRecordBinding;
import flc.ast.dialog.MoreDialog;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AudioRecordActivity extends BaseAc<ActivityAudioRecordBinding> {
    private IAudioPlayer mAudioPlayer;
    private AudioRecordAdapter mAudioRecordAdapter;
    /**
     * Adapter position of the row loaded in the player, or -1 when none is loaded.
     */
    private int tmpPos;

    public static AudioRecordAdapter getAdapter(AudioRecordActivity activity) {
        return activity.mAudioRecordAdapter;
    }

    public static int getTmpPos(AudioRecordActivity activity) {
        return activity.tmpPos;
    }

    /**
     * Removes the row at position. A row that is playing is stopped first (the player reports
     * that for the row still in place), and tmpPos keeps pointing at the same row.
     */
    public static void removeItem(AudioRecordActivity activity, int position) {
        if (activity.tmpPos == position) {
            activity.mAudioPlayer.stop();
            activity.tmpPos = -1;
        } else if (activity.tmpPos > position) {
            // For example, with row 5 playing, removing row 2 moves tmpPos to 4.
            activity.tmpPos--;
        }
        activity.mAudioRecordAdapter.removeAt(position);
    }

    private void getPermission(AudioBean audioBean, int actionType) {
        // The callback receives actionType and the bean, so it can run the chosen edit once access
        // is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_permission_desc_save)).callback(new AudioEditPermissionCallback(actionType, this, audioBean)).request();
    }

    public static void editWithPermission(int actionType, AudioRecordActivity activity, AudioBean audioBean) {
        activity.getPermission(audioBean, actionType);
    }

    private void showMoreDialog(AudioBean audioBean, int position) {
        MoreDialog moreDialog = new MoreDialog(this.mContext);
        // The position is handed to the listener so that it can later call removeItem on the right
        // row.
        moreDialog.setListener(new AudioRecordMoreListener(position, this, audioBean));
        moreDialog.setType(12);
        moreDialog.show();
    }

    @Override
    public void initData() {
        // Each kept file becomes one AudioBean. Its duration comes from MediaUtil, and its
        // modified time is stored in seconds (milliseconds divided by 1000).
        File audioRecordDir = com.blankj.utilcode.util.i_2.g(com.blankj.utilcode.util.p_2.b() + "/appAudio");
        ArrayList<File> files = com.blankj.utilcode.util.i_2.n(audioRecordDir, new com.blankj.utilcode.util.h_2(), false);
        // With no files, view c is shown, the list d is hidden, and nothing is added.
        if (files.size() == 0) {
            this.mDataBinding.c.setVisibility(View.VISIBLE);
            this.mDataBinding.d.setVisibility(View.GONE);
            return;
        } else {
            this.mDataBinding.c.setVisibility(View.GONE);
            this.mDataBinding.d.setVisibility(View.VISIBLE);
        }
        for (File file : files) {
            AudioBean audioBean = new AudioBean();
            audioBean.setPath(file.getPath());
            audioBean.setName(file.getName());
            audioBean.setDuration(MediaUtil.getDuration(file.getPath()));
            audioBean.setDateModified(file.lastModified() / 1000);
            this.mAudioRecordAdapter.addData(audioBean);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(this.mDataBinding.a);
        this.mDataBinding.b.setOnClickListener(this);
        // No row is loaded until the first tap.
        this.tmpPos = -1;
        this.mAudioPlayer = new AudioPlayerImpl();
        this.mAudioPlayer.setListener(new AudioRecordPlayListener(this));
        this.mDataBinding.d.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.mAudioRecordAdapter = new AudioRecordAdapter();
        this.mDataBinding.d.setAdapter(this.mAudioRecordAdapter);
        // Only these two child views send taps to onItemClickCallback.
        this.mAudioRecordAdapter.addChildClickViewIds(R.id.ivAudioRecordTvMore, R.id.tvAudioRecordSubmit);
        this.mAudioRecordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvAudioRecordGoBack) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops only if something is still playing when the screen is destroyed.
        if (this.mAudioPlayer.isPlaying()) {
            this.mAudioPlayer.stop();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        AudioBean audioBean = this.mAudioRecordAdapter.getItem(position);
        if (view.getId() == R.id.tvAudioRecordSubmit) {
            int lastPos = this.tmpPos;
            // Tapping a new row stops the old one, resets the adapter state to 0, deselects and
            // redraws the old row, then plays the new path.
            if (lastPos != position) {
                if (lastPos != -1) {
                    if (this.mAudioPlayer.isPlaying()) {
                        this.mAudioPlayer.stop();
                    }
                    this.mAudioRecordAdapter.state = 0;
                    this.mAudioRecordAdapter.getItem(this.tmpPos).setSelected(false);
                    this.mAudioRecordAdapter.notifyItemChanged(this.tmpPos);
                }
                this.tmpPos = position;
                this.mAudioPlayer.play(audioBean.getPath());
            } else if (audioBean.isSelected()) {
                this.mAudioPlayer.pause();
            } else {
                this.mAudioPlayer.resume();
            }
        } else if (view.getId() == R.id.ivAudioRecordTvMore) {
            // Playback is paused before the dialog opens. Nothing here resumes it.
            if (this.mAudioPlayer.isPlaying()) {
                this.mAudioPlayer.pause();
            }
            showMoreDialog(audioBean, position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guards against a pause that comes before initView has created the player.
        if (this.mAudioPlayer != null) {
            this.mAudioPlayer.pause();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_record;
    }
}
