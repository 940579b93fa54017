/*
 * Bottom-anchored dialog for choosing a note value from 1, 2, 4, 8 and 16 on a scrolling picker.
 * On confirm it stores the held value as the notes setting of the metronome fragment reached
 * through the listener. It shares the dialog_note layout and binding with BeatDialog and differs
 * in the value list and in the number passed to PickerScrollListener.
 */
package flc.ast.dialog;

import support.PickerScrollListener;

import listener.NoteListener;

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

//音符对话框
public class NoteDialog extends BaseSmartDialog<DialogNoteBinding> implements View.OnClickListener {

    /**
     * Stays 0 until setNote runs; 0, or any value outside the list, opens the picker on its first
     * row.
     */
    private int currentBeats;//当前音符拍数（倍数）

    private NoteListener listener;//监听

    public NoteDialog(@NonNull Context context) {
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
        //控件 + 数据 初始化
        mDataBinding.firstImageView.setOnClickListener(this);
        mDataBinding.secondImageView.setOnClickListener(this);

        // Values double at each step, so a position is not the value minus one: 8 sits at index 3
        // and 16 at index 4.
        List<Integer> notes = new ArrayList<>();
        notes.add(1);
        notes.add(2);
        notes.add(4);
        notes.add(8);
        notes.add(16);
        int startPos = 0;
        // Integer entries are unboxed for the comparison. With currentBeats 8 the loop breaks at i
        // = 3; with 3 nothing matches and startPos stays 0.
        for (int i = 0; i < notes.size(); i++) {
            if (notes.get(i) == currentBeats) {
                startPos = i;
                break;
            }
        }
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext());
        mDataBinding.recyclerView.setLayoutManager(pickerLayoutManager);
        NoteAdapter noteAdapter = new NoteAdapter();
        mDataBinding.recyclerView.setAdapter(noteAdapter);
        noteAdapter.setList(notes);
        pickerLayoutManager.scrollToPosition(startPos);
        pickerLayoutManager.onScrollStopChangeListener = new PickerScrollListener(this, noteAdapter, 9, false);
    }

    //设置当前音符拍数（倍数）
    public void setNote(int beats) {
        this.currentBeats = beats;
    }

    //设置监听
    public void setListener(NoteListener listener) {
        this.listener = listener;
    }

    //赋值音符拍数（倍数）
    public static void assignNote(NoteDialog dialog, final int beats) {
        dialog.setNote(beats);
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
                // Runs only on confirm and only when a listener is set. The listener is cast to
                // MetronomeBeatListener to get its fragment, whose settings receive currentBeats
                // through setNotes.
                MetronomeFragment.getBeatSettingManager(((MetronomeBeatListener) listener).fragment).setNotes(currentBeats);
            }
        }
    }
}
