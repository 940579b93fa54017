/*
 * Reports the conversion run to the FormatConvertActivity held by the FormatSaveListener parent.
 * Progress updates the dialog text, and failure closes the dialog, shows a toast and removes dest.
 * Success hands off to FormatConvertSaveTask.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import listener.FormatSaveListener;

import stark.common.basic.utils.RxUtil;

/**
 * Receives the editor result for the converted file at dest.
 */
public final class FormatConvertEditorListener implements OnEditorListener {

    public final FormatSaveListener parent;
    public final String dest;

    @Override
    public final void onFailure() {
        parent.activity.dismissDialog();
        ToastUtils.a(parent.activity.getString(2131886308));
        // Deleting dest on failure leaves no partial output behind.
        FileUtils.delete(dest);
    }

    @Override
    public final void onProgress(float progress) {
        FormatConvertActivity act = parent.activity;
        // The progress is truncated to an int and shown with a percent sign, so 99.9 is shown as
        // 99.
        act.showDialog(act.getString(2131886302, (int) progress, "%"));
    }

    @Override
    public final void onSuccess() {
        RxUtil.create(new FormatConvertSaveTask(this));
    }

    public FormatConvertEditorListener(FormatSaveListener parent, String dest) {
        this.parent = parent;
        this.dest = dest;
    }
}
