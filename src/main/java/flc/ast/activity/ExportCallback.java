/*
 * Reports a conversion task's progress, success and failure back to the screen that started it,
 * which must be a SelectVideoActivity held by owner, since every method casts to that type.
 * Progress updates the progress dialog text, failure closes the dialog and shows an error, and
 * success hands the output path to a FileCopyCallback run through RxUtil, which copies it under
 * fileName.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.T_2;

import stark.common.basic.utils.RxUtil;

public final class ExportCallback implements ConvertTask.Listener {
    public final ActivityActionCallback owner;
    /**
     * The name, without extension, that the copied result is saved under.
     */
    public final String fileName;

    public ExportCallback(ActivityActionCallback owner, String fileName) {
        this.owner = owner;
        this.fileName = fileName;
    }

    @Override
    public final void onProgress(int progress) {
        ((SelectVideoActivity) this.owner.activity).showDialog(((SelectVideoActivity) this.owner.activity).getString(2131886135, progress, "%"));
    }

    @Override
    public final void onSuccess(String srcPath) {
        RxUtil.create(new FileCopyCallback(this, srcPath));
    }

    @Override
    public final void onFailure() {
        ((SelectVideoActivity) this.owner.activity).dismissDialog();
        T_2.a(((SelectVideoActivity) this.owner.activity).getString(2131886308));
    }
}
