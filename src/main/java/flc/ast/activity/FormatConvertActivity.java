/*
 * Shows one audio item handed in through the static formatConvertBean, plays it, and lets the user
 * pick a target format in a two-column grid before saving. initView fills the name, file info,
 * duration and modification date, starts an AudioPlayerImpl with a FormatConvertPlayListener, and
 * wires the clicks. initData fills the grid with every AudioFormat except M4A. Saving pauses
 * playback and opens a SaveDialog whose FormatSaveListener carries the chosen format. The player
 * follows the activity's lifecycle: it resumes and pauses with the screen and stops on destroy.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.N_2;
import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.FormatConvertAdapter;
import flc.ast.databinding.ActivityFormatConvertBinding;
import flc.ast.dialog.SaveDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import listener.FormatSaveListener;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;

public class FormatConvertActivity extends BaseAc<ActivityFormatConvertBinding> {

    /**
     * The launching screen must assign this before start, as SelectAudioActivity does, because
     * initView dereferences it at once.
     */
    public static AudioBean formatConvertBean;
    public static int formatConvertType;
    private FormatConvertAdapter mFormatConvertAdapter;
    /**
     * Created in initView, so it stays null until then; the lifecycle methods check for that.
     */
    private IAudioPlayer mAudioPlayer;

    @Override
    public int onCreate() {
        return 2131558453;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);
        mDataBinding.tvName.setText(formatConvertBean.getName());
        mDataBinding.tvFileInfo.setText(com.blankj.utilcode.util.i_2.l(formatConvertBean.getPath()));

        // Date formats are cached per pattern in a shared thread-local map
        long duration = formatConvertBean.getDuration();
        Map durationFormatMap = N_2.a.get();
        DateFormat durationFormat = (SimpleDateFormat) durationFormatMap.get("mm:ss");
        if (durationFormat == null) {
            durationFormat = new SimpleDateFormat("mm:ss");
            // A duration is no clock time: UTC keeps the zone's offset out of the minutes.
            durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            durationFormatMap.put("mm:ss", durationFormat);
        }
        // The duration is read as milliseconds by Date. For example, 125000 shows as 02:05.
        mDataBinding.tvDuration.setText(durationFormat.format(new Date(duration)));

        // The stored value is scaled by 1000 into the milliseconds that Date expects.
        long modifiedTime = formatConvertBean.getDateModified() * 1000L;
        Map dateFormatMap = N_2.a.get();
        DateFormat dateFormat = (SimpleDateFormat) dateFormatMap.get("yyyy-MM-dd HH:mm:ss");
        if (dateFormat == null) {
            // Unlike the duration format, this one keeps the default time zone, because the value
            // is a real point in time.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateFormatMap.put("yyyy-MM-dd HH:mm:ss", dateFormat);
        }
        mDataBinding.tvDate.setText(dateFormat.format(new Date(modifiedTime)));

        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new FormatConvertPlayListener(this));
        // Playback starts as soon as the screen opens, with no user action.
        mAudioPlayer.play(formatConvertBean.getPath());

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvFormat.setLayoutManager(new GridLayoutManager(mContext, 2));
        mFormatConvertAdapter = new FormatConvertAdapter();
        mDataBinding.rvFormat.setAdapter(mFormatConvertAdapter);
        mFormatConvertAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<AudioFormat> formatList = new ArrayList<>();
        Collections.addAll(formatList, AudioFormat.values());
        // Removing M4A from the copied list means it is never offered as a target format.
        formatList.remove(AudioFormat.M4A);
        mFormatConvertAdapter.setList(formatList);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back and play/pause are handled here. Every other view, including the save button, goes
        // to super.onClick.
        if (id == 2131362323) {
            finish();
        } else if (id == 2131362325) {
            // A single button toggles playback: it pauses when playing and resumes otherwise.
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == 2131362324) {
            AudioFormat format = mFormatConvertAdapter.selectedFormat;
            // selectedFormat stays null until a grid item is tapped, so saving stops here before
            // any format is chosen.
            if (format == null) {
                T_2.b(2131886126);
                return;
            }
            // Playback is paused before the dialog opens. onResume resumes it when the activity
            // comes back to the foreground.
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            }
            SaveDialog saveDialog = new SaveDialog(mContext);
            saveDialog.setListener(new FormatSaveListener(this, format, 22, false));
            saveDialog.setType(14);
            saveDialog.show();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AudioFormat format = mFormatConvertAdapter.getItem(position);
        // The choice is kept on the adapter. Redrawing every cell lets the previous pick lose its
        // mark as the new one gains it.
        mFormatConvertAdapter.selectedFormat = format;
        mFormatConvertAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause can run when the player has not been created, so both guard against
        // null.
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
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
        if (mAudioPlayer != null) {
            // Stopping on destroy ends playback that pause alone would leave in place.
            mAudioPlayer.stop();
        }
    }
}
