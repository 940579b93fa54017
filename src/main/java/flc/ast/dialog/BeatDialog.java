/*
 * Bottom-anchored dialog that lets the user pick a beat count from 1 to 16 on a scrolling picker.
 * On confirm it writes the held count into the beat settings of the metronome fragment reached
 * through the listener. The caller sets the starting count with setBeat or assignBeat before the
 * view is built, because initView reads it to choose the first visible row.
 */
package flc.ast.dialog;

import support.PickerScrollListener;

import listener.BeatListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.adapter.NoteAdapter;
import flc.ast.databinding.DialogNoteBinding;
import flc.ast.fragment.MetronomeBeatListener;
import flc.ast.fragment.MetronomeFragment;
import flc.ast.view.PickerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

// 节奏点对话框
public class BeatDialog extends BaseSmartDialog<DialogNoteBinding> implements View.OnClickListener {

    /**
     * Count shown on open and sent on confirm; it stays 0 until setBeat runs, and 0 matches no
     * picker row.
     */
    private int currentBeats;//当前节奏点

    private BeatListener listener;

    public BeatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_note;
    }

    @Override
    public void initView(View view) {
        // 控件 + 数据 初始化
        mDataBinding.textView.setText(2131886149);

        mDataBinding.firstImageView.setOnClickListener(this);
        mDataBinding.secondImageView.setOnClickListener(this);

        List<Integer> beatCounts = new ArrayList<>();
        // Builds the picker values 1 through 16 in order, so a value's position is the value minus
        // one.
        for (int i = 1; i <= 16; ++i) {
            beatCounts.add(i);
        }
        int startPos = 0;
        // Finds the row holding currentBeats; each Integer is unboxed, so values, not references,
        // are compared. For currentBeats 4 the loop breaks at i = 3; for 0 or 17 nothing matches
        // and startPos stays 0, the row showing 1.
        for (int i = 0; i < beatCounts.size(); i++) {
            if (beatCounts.get(i) == currentBeats) {
                startPos = i;
                break;
            }
        }

        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext());//创建选择视图布局管理器
        mDataBinding.recyclerView.setLayoutManager(pickerLayoutManager);
        NoteAdapter noteAdapter = new NoteAdapter();//创建选择节奏点适配器
        mDataBinding.recyclerView.setAdapter(noteAdapter);
        noteAdapter.setList(beatCounts);
        pickerLayoutManager.scrollToPosition(startPos);//滚动到当前节奏点位置
        // Attached only after the list is filled and scrolled, with this dialog, the adapter, the
        // number 8 and false.
        pickerLayoutManager.onScrollStopChangeListener = new PickerScrollListener(this, noteAdapter, 8, false);

    }

    public void setBeat(int beats) {
        this.currentBeats = beats;
    }

    public void setListener(BeatListener listener) {
        this.listener = listener;
    }

    //设置节奏点
    public static void assignBeat(BeatDialog dialog, final int beats) {
        dialog.setBeat(beats);
    }

    @Override
    public void onClick(View v) {
        //对点击事件作出相应的响应
        int viewId = v.getId();
        if (viewId == 2131362358) {//关闭
            dismiss();
        } else if (viewId == 2131362359) {//确认
            dismiss();
            if (listener != null) {
                // Confirm closes first. Then, only if a listener is set, it casts the listener to
                // MetronomeBeatListener to reach its fragment and stores currentBeats in that
                // fragment's beat settings. Close writes nothing.
                MetronomeFragment.getBeatSettingManager(((MetronomeBeatListener) listener).fragment).setBeats(currentBeats);
            }
        }
    }
}
