/*
 * Bottom-anchored picker of beat sound types. initView lists every BeatSoundType constant in
 * declaration order and opens on the one set through setTimbre or assignTimbre. Confirm stores the
 * held type as the beat sound type of the metronome fragment reached through the listener. The
 * starting type must be set before the view is built for the picker to open on it.
 */
package flc.ast.dialog;

import support.PickerScrollListener;

import listener.TimbreListener;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.beat.lib.core.BeatSoundType;

import flc.ast.R;
import flc.ast.adapter.TimbreAdapter;
import flc.ast.databinding.DialogTimbreBinding;
import flc.ast.fragment.MetronomeFragment;
import flc.ast.fragment.MetronomeOptionsListener;
import flc.ast.view.PickerLayoutManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

// 音色对话框
public class TimbreDialog extends BaseSmartDialog<DialogTimbreBinding> implements View.OnClickListener {

    /**
     * Null until set; null, or a type not in the list, opens the picker on the first constant.
     */
    private BeatSoundType currentBeatSoundType;//当前音色

    private TimbreListener listener;

    public TimbreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_timbre;
    }

    @Override
    public void initView(View view) {
        // 控件 + 数据 初始化
        mDataBinding.firstImageView.setOnClickListener(this);
        mDataBinding.secondImageView.setOnClickListener(this);

        BeatSoundType[] beatSoundTypes = BeatSoundType.values();
        // values() returns a fresh array on each call, so only an enum with no constants would
        // reach the empty list. Arrays.asList wraps that array as a fixed-size list.
        List<BeatSoundType> soundTypes = (beatSoundTypes == null || beatSoundTypes.length == 0) ? Collections
                .emptyList() : Arrays.asList(beatSoundTypes);
        int startPos = 0;
        // Enum constants are compared by identity. If currentBeatSoundType is the third constant,
        // the loop breaks at i = 2 and the picker opens on that row.
        for (int i = 0; i < soundTypes.size(); i++) {
            if (soundTypes.get(i) == currentBeatSoundType) {
                startPos = i;
                break;
            }
        }
        // Logs the chosen start row at error level each time initView runs.
        Log.e("TimbreDialog", "startPos:" + startPos);
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext());
        mDataBinding.recyclerView.setLayoutManager(pickerLayoutManager);
        TimbreAdapter timbreAdapter = new TimbreAdapter();
        mDataBinding.recyclerView.setAdapter(timbreAdapter);
        timbreAdapter.setList(soundTypes);
        pickerLayoutManager.scrollToPosition(startPos);
        pickerLayoutManager.onScrollStopChangeListener = new PickerScrollListener(this, timbreAdapter, 10, false);

    }

    public void setTimbre(BeatSoundType beatSoundType) {
        this.currentBeatSoundType = beatSoundType;
    }

    //赋值音色
    public static void assignTimbre(TimbreDialog dialog, final BeatSoundType beatSoundType) {
        dialog.setTimbre(beatSoundType);
    }

    public void setListener(TimbreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        //对点击事件作出相应的响应
        int viewId = v.getId();
        if (viewId == 2131362385) {//关闭
            dismiss();
        } else if (viewId == 2131362386) {//确认
            dismiss();
            if (listener != null) {
                // On confirm with a listener set, the listener is cast to MetronomeOptionsListener
                // to reach its fragment, and that fragment's beat settings receive
                // currentBeatSoundType as it stands at the tap.
                MetronomeFragment.getBeatSettingManager(((MetronomeOptionsListener) listener).fragment).setBeatSoundType(currentBeatSoundType);
            }
        }
    }
}
