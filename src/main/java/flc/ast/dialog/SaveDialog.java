/*
 * Bottom-anchored naming dialog. setType picks which title, hint and storage folder apply, and
 * initView shows that title and hint. The save tap checks the typed name before handing it to
 * SaveListener.onSave. Empty input, or a name that matches a file already in the folder, keeps the
 * dialog open.
 */
package flc.ast.dialog;

import listener.SaveListener;

import watcher.EditTextWatcher;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.p_2;

import flc.ast.R;
import flc.ast.databinding.DialogSaveBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

// 保存对话框
public class SaveDialog extends BaseSmartDialog<DialogSaveBinding> implements View.OnClickListener {

    /**
     * Read both in initView and on every save tap, so it must be set before showing. Other values
     * leave the title and hint untouched and the folder path empty.
     */
    private int currentType;

    private SaveListener listener;

    public SaveDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_save;
    }

    @Override
    public void initView(View view) {
        // 控件 + 数据 初始化
        switch (currentType) {
            case 14:
                mDataBinding.textView.setText(2131886136);
                mDataBinding.editText.setHint(2131886231);
                break;
            case 15:
                mDataBinding.textView.setText(2131886741);
                mDataBinding.editText.setHint(2131886233);
                break;
        }

        mDataBinding.editText.addTextChangedListener(new EditTextWatcher(mDataBinding.editText));

        mDataBinding.firstImageView.setOnClickListener(this);
        mDataBinding.secondImageView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == 2131362367) {//取消弹出框
            dismiss();
        } else if (viewId == 2131362368) {//保存
            // Text is read at tap time. TextUtils.isEmpty checks only for null or zero length, so
            // whitespace-only input passes.
            String content = mDataBinding.editText.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                String path = "";
                // Folder is p_2.b() plus a suffix chosen by type; for example, type 15 appends
                // /work/video.
                switch (currentType) {
                    case 14:
                        path = p_2.b() + "/appAudio";
                        break;
                    case 15:
                        path = p_2.b() + "/work/video";
                        break;
                }
                File folder = i_2.g(path);
                // Each file returned for the folder is checked. The first whose i_2.j string
                // equals the typed text triggers T_2.b and returns, leaving the dialog open and
                // onSave uncalled. Null entries are compared as an empty string instead of being
                // dereferenced.
                List<File> files = i_2.n(folder, new h_2(), false);
                // 已存在同名文件时不保存
                for (File file : files) {
                    String nameInFile = file == null ? "" : i_2.j(file.getPath());
                    if (nameInFile.equals(content)) {
                        T_2.b(2131886742);
                        return;
                    }
                }
                // Reached only when no file matched; the dialog closes before onSave receives the
                // text.
                dismiss();
                if (listener != null) {
                    listener.onSave(content);
                }
            } else {
                // For empty input, T_2.b gets the same number that initView set as this type's
                // hint.
                switch (currentType) {
                    case 14:
                        T_2.b(2131886231);
                        break;
                    case 15:
                        T_2.b(2131886233);
                        break;
                }
            }
        }
    }

    public void setType(int type) {
        //14为保存音频，15为保存视频
        this.currentType = type;
    }

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }
}
