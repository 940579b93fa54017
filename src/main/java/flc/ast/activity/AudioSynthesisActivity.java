/*
 * Builds a list of audio clips to join into one, starting from the static audioSynthesisBean and
 * adding more through the audio picker screen. Each row can be removed or played, and tmpPos
 * remembers which row's clip is loaded in the single player, or -1 when none is. The picker is
 * opened with request code 100, and onActivityResult appends the returned clip to the adapter.
 * Saving needs at least two rows; it pauses playback and opens a SaveDialog whose callback carries
 * this activity and the code 2.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioSynthesisAdapter;
import flc.ast.databinding.ActivityAudioSynthesisBinding;
import flc.ast.dialog.SaveDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;

/**
 * 声音合成
 */
public class AudioSynthesisActivity extends BaseAc<ActivityAudioSynthesisBinding> {

    /**
     * Added as the first row in initData, so it must be set before the activity starts.
     */
    public static AudioBean audioSynthesisBean;
    public static int audioSynthesisType;

    private List<AudioBean> mAudioPathList;

    private IAudioPlayer mAudioPlayer;
    private AudioSynthesisAdapter mAudioSynthesisAdapter;

    /**
     * The adapter position of the clip loaded in the player; -1 means no clip is loaded, and play
     * clicks compare against it to decide between toggling and loading.
     */
    private int tmpPos;

    // Accessors used by the listener classes
    public static AudioSynthesisAdapter getAdapter(AudioSynthesisActivity activity) {
        return activity.mAudioSynthesisAdapter;
    }

    public static int getTmpPos(AudioSynthesisActivity activity) {
        return activity.tmpPos;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_synthesis;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);

        mAudioPathList = new ArrayList<>();
        // It starts at -1 so the first play click on any row loads that row's clip.
        tmpPos = -1;

        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new AudioSynthesisPlayerListener(this));

        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);

        mDataBinding.d.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioSynthesisAdapter = new AudioSynthesisAdapter();
        mDataBinding.d.setAdapter(mAudioSynthesisAdapter);
        // Only these two child views of a row send clicks to onItemClickCallback: the remove
        // control and the play control.
        mAudioSynthesisAdapter.addChildClickViewIds(2131362307, 2131362308);
        mAudioSynthesisAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // The list holds only the starting clip; later clips are added through the adapter, not
        // through this list.
        mAudioPathList.add(audioSynthesisBean);
        mAudioSynthesisAdapter.setList(mAudioPathList);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == 2131362306) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131363522:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                }
                // The picker reads this static mode to know the caller; onActivityResult puts it
                // back to 2.
                SelectAudioActivity.selectType = 6;
                startActivityForResult(new Intent(mContext, SelectAudioActivity.class), 100);
                break;

            case 2131362309:
                // With fewer than two rows there is nothing to join, so a message is shown and no
                // dialog opens.
                if (mAudioSynthesisAdapter.getData().size() < 2) {
                    T_2.b(2131886141);
                    return;
                }
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                }
                SaveDialog saveDialog = new SaveDialog(mContext);
                saveDialog.setListener(new ActivityActionCallback(this, 2));
                saveDialog.setType(14);
                saveDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selection screen still in the back stack goes on opening this screen.
        SelectAudioActivity.selectType = 2;
        // Only a successful result for request 100 adds a row; with RESULT_OK the intent is
        // expected to carry an AudioBean under "audioData".
        if (resultCode == RESULT_OK && requestCode == 100) {
            AudioBean item = (AudioBean) data.getSerializableExtra("audioData");

            mAudioSynthesisAdapter.selectedIndex = 0;
            mAudioSynthesisAdapter.addData(item);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AudioBean audioBean = mAudioSynthesisAdapter.getItem(position);

        switch (view.getId()) {
            case 2131362307:
                // When the loaded clip is removed, it stops and tmpPos goes back to -1 so the next
                // play click loads a clip fresh; removing a row above it shifts tmpPos with its row.
                if (tmpPos == position) {
                    mAudioPlayer.stop();
                    tmpPos = -1;
                } else if (tmpPos > position) {
                    tmpPos--;
                }
                mAudioSynthesisAdapter.removeAt(position);
                break;

            case 2131362308:
                // On the row already loaded, the row's selected flag picks the action: selected
                // pauses, not selected resumes.
                if (tmpPos == position) {
                    if (audioBean.isSelected()) {
                        mAudioPlayer.pause();
                    } else {
                        mAudioPlayer.resume();
                    }
                } else {
                    // Before loading another row, the old one is stopped if playing, cleared of
                    // its selected mark and redrawn, so at most one row shows as selected.
                    if (tmpPos != -1) {
                        if (mAudioPlayer.isPlaying()) {
                            mAudioPlayer.stop();
                        }
                        mAudioSynthesisAdapter.selectedIndex = 0;
                        mAudioSynthesisAdapter.getItem(tmpPos).setSelected(false);
                        mAudioSynthesisAdapter.notifyItemChanged(tmpPos);
                    }
                    // For example, with row 1 loaded, a play click on row 3 clears row 1 and loads
                    // and plays row 3, and tmpPos becomes 3.
                    tmpPos = position;
                    mAudioPlayer.play(audioBean.getPath());
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the other screens, this stops only when the player is still playing.
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
        }
    }
}
