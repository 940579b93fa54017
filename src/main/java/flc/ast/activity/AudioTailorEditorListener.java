package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.RxUtil;

/**
 * Receives the editor result for the trimmed file written to outputPath.
 */
public final class AudioTailorEditorListener implements OnEditorListener {

    public final AudioTailorCallback parent;
    public final String outputPath;

    @Override
    public final void onFailure() {
        parent.activity.dismissDialog();
        ToastUtils.a(parent.activity.getString(2131886308));
        // The output file is deleted on failure so nothing is left at outputPath.
        FileUtils.delete(outputPath);
    }

    @Override
    public final void onProgress(float progress) {
        AudioTailorActivity tailorActivity = parent.activity;
        // Progress is truncated to an int and shown with "%" as a separate format argument.
        tailorActivity.showDialog(tailorActivity.getString(2131886143, (int) progress, "%"));
    }

    @Override
    public final void onSuccess() {
        RxUtil.create(new AudioTailorSaveTask(this));
    }

    public AudioTailorEditorListener(AudioTailorCallback callback, String path) {
        parent = callback;
        outputPath = path;
    }
}
