package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.RxUtil;

/**
 * Receives the editor result for the speed output file written to outputPath.
 */
public final class AudioSpeedEditorListener implements OnEditorListener {

    public final ActivityActionCallback parent;
    public final String outputPath;

    @Override
    public final void onFailure() {
        ActivityActionCallback p = parent;
        ((AudioSpeedActivity) p.activity).dismissDialog();
        ToastUtils.a(((AudioSpeedActivity) p.activity).getString(2131886308));
        // The output file is deleted on failure, so a failed run leaves nothing at outputPath.
        FileUtils.delete(outputPath);
    }

    @Override
    public final void onProgress(float progress) {
        AudioSpeedActivity se = (AudioSpeedActivity) parent.activity;
        // Progress is cut to a whole number, and "%" is passed as a separate format argument.
        se.showDialog(se.getString(2131886138, Integer.valueOf((int) progress), "%"));
    }

    @Override
    public final void onSuccess() {
        RxUtil.create(new AudioSpeedSaveTask(this));
    }

    public AudioSpeedEditorListener(ActivityActionCallback activityActionCallback, String str) {
        parent = activityActionCallback;
        outputPath = str;
    }
}
