/*
 * Binds rows whose look depends on their adapter's live state as well as on the item. The provider
 * keeps the adapter and, by type, casts it to the recording, synthesis or format adapter to read
 * its play time, duration or selected format. getLayoutId and convert switch on the same type, so
 * each row's layout and binding match.
 */
package itemprovider;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.AudioRecordAdapter;
import flc.ast.adapter.AudioSynthesisAdapter;
import flc.ast.adapter.FormatConvertAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

/**
 * A row that also reads its adapter's state, picked by type: 0 recording (the playing row shows
 * the adapter's play time), 1 synthesis clip (the same with its play time), 2 format (the
 * adapter's selected format is highlighted).
 */
public class BoundItemProvider extends ItemProviderByType {
    /**
     * Typed as Object and cast in convert. It must be the adapter class that matches type, or the
     * cast throws ClassCastException.
     */
    public final Object adapter;

    public BoundItemProvider(Object adapter, int type) {
        super(type);
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 0:
                return R.layout.item_audio_record;
            case 1:
                return R.layout.item_audio_sysnthesis;
            // Any type other than 0 or 1 gets the format layout, matching the default branch of
            // convert.
            default:
                return R.layout.item_format_convert;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        switch (type) {
            case 0: {
                AudioRecordAdapter records = (AudioRecordAdapter) adapter;
                AudioBean audio = (AudioBean) item;
                // The row is selected while it plays.
                int curTime = audio.isSelected() ? records.curTime : 0;
                holder.setText(R.id.tvAudioRecordName, audio.getName());
                // getDateModified is multiplied by 1000 because Date takes milliseconds, so a
                // value of 60 becomes 60000 ms.
                holder.setText(R.id.tvAudioRecordDate, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(audio.getDateModified() * 1000)));
                holder.setText(R.id.tvAudioRecordDuration, TimeUtil.getMmss(audio.getDuration()));
                holder.setText(R.id.tvAudioRecordPlayTime, TimeUtil.getMmss(curTime));
                holder.getView(R.id.tvAudioRecordSubmit).setSelected(audio.isSelected());
                SeekBar seekBar = holder.getView(R.id.sbAudioRecord);
                // The playing row uses the adapter's duration as its range so that curTime fits
                // it. Other rows use their own length and sit at progress 0.
                seekBar.setMax(audio.isSelected() ? records.duration : (int) audio.getDuration());
                seekBar.setProgress(curTime);
                break;
            }
            case 1: {
                AudioSynthesisAdapter clips = (AudioSynthesisAdapter) adapter;
                AudioBean audio = (AudioBean) item;
                holder.setText(R.id.tvAudioName, audio.getName());
                // Only the selected clip shows the adapter's playTime; every other clip shows 0,
                // formatted as mm:ss.
                holder.setText(R.id.tvAudioTime, TimeUtil.getMmss(audio.isSelected() ? clips.playTime : 0));
                holder.setText(R.id.tvAudioText, TimeUtil.getMmss(audio.getDuration()));
                holder.getView(R.id.ivAudioSynthesisPlay).setSelected(audio.isSelected());
                break;
            }
            default: {
                AudioFormat format = (AudioFormat) item;
                holder.getView(R.id.ivFormat).setContentDescription(format.getSuffix());
                // Looks the icon up by name, so suffix mp3 gives drawable ic_format_mp3.
                // getIdentifier returns 0 when no such drawable exists.
                holder.setImageResource(R.id.ivFormat, getContext().getResources().getIdentifier("ic_format_" + format.getSuffix(), "drawable", getContext().getPackageName()));
                // Compares by reference with the adapter's selectedFormat, so only that same
                // instance is highlighted.
                holder.getView(R.id.ivFormat).setSelected(((FormatConvertAdapter) adapter).selectedFormat == format);
                break;
            }
        }
    }
}
