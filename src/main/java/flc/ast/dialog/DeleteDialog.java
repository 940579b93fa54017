/*
 * Shows a delete confirmation built from dialog_delete. initView sends both text views' clicks to
 * onClick, which compares the clicked id with two constants and closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import dialog.ConfirmListener;

import flc.ast.R;
import flc.ast.databinding.DialogDeleteBinding;

import stark.common.basic.base.BaseSmartDialog;

// 删除弹框
public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> implements View.OnClickListener {

    /**
     * Stays null until setListener is called; in that case confirm only closes the dialog.
     */
    private ConfirmListener listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public void initView(View view) {
        mDataBinding.firstTextView.setOnClickListener(this);
        mDataBinding.secondTextView.setOnClickListener(this);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Cancel only closes. Confirm closes first and then calls the listener.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Ids are compared as raw numbers, and a click from a view with any other id does nothing.
        if (viewId == 2131362318) {//取消
            dismiss();
        } else if (viewId == 2131362319) {//确定
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }
}
