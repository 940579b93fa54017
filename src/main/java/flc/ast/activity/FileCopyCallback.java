package flc.ast.activity;

import com.blankj.utilcode.util.T_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * This copies the converted file into "/appAudio" off the main thread, then closes the selection
 * screen.
 */
public final class FileCopyCallback implements RxUtil.Callback {
    public final ExportCallback owner;
    public final String srcPath;

    public FileCopyCallback(ExportCallback owner, String srcPath) {
        this.owner = owner;
        this.srcPath = srcPath;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String ext = com.blankj.utilcode.util.i_2.h(this.srcPath);
        // The target name is the owner's fileName, a dot, and the extension of the source path.
        String destPath = FileUtil.generateFilePathByName("/appAudio", this.owner.fileName + "." + ext);
        File src = com.blankj.utilcode.util.i_2.g(this.srcPath);
        File dest = com.blankj.utilcode.util.i_2.g(destPath);
        boolean copySuccess = true;
        // A null source is reported as a failed copy rather than an exception.
        if (src == null) {
            copySuccess = false;
        } else {
            if (src.isDirectory()) {
                copySuccess = com.blankj.utilcode.util.i_2.a(src, dest, true);
            } else {
                copySuccess = com.blankj.utilcode.util.i_2.b(src, dest, true);
            }
        }

        emitter.onNext(copySuccess);
    }

    @Override
    public final void accept(Object result) {
        // A failed copy closes the dialog and shows an error, like a failed conversion; only a
        // copy that worked is reported as saved and closes the screen.
        Boolean copySuccess = (Boolean) result;
        ActivityActionCallback action = this.owner.owner;
        ((SelectVideoActivity) action.activity).dismissDialog();
        if (!copySuccess) {
            T_2.b(2131886308);
            return;
        }
        T_2.b(2131886753);
        ((SelectVideoActivity) action.activity).finish();
    }
}
