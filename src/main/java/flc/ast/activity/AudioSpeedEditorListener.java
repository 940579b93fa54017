/*
 * Receives progress and result callbacks from the speed edit that writes outputPath, for the
 * AudioSpeedActivity held by the parent ActivityActionCallback. Progress rewrites the activity's
 * dialog text. Failure closes the dialog, shows an error toast and deletes the output file.
 * Success hands off to AudioSpeedSaveTask, which finishes the screen.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.RxUtil;

public final class AudioSpeedEditorListener implements OnEditorListener {

    public final ActivityActionCallback parent;
    public final String outputPath;

    @Override
    public final void onFailure() {
        ((AudioSpeedActivity) parent.activity).dismissDialog();
        ToastUtils.a(((AudioSpeedActivity) parent.activity).getString(2131886308));
        FileUtils.delete(outputPath);
    }

    @Override
    public final void onProgress(float progress) {
        AudioSpeedActivity speedActivity = (AudioSpeedActivity) parent.activity;
        // The progress is truncated to an int before formatting, so 42.7 is shown as 42 followed
        // by a percent sign.
        speedActivity.showDialog(speedActivity.getString(2131886138, (int) progress, "%"));
    }

    @Override
    public final void onSuccess() {
        RxUtil.create(new AudioSpeedSaveTask(this));
    }

    public AudioSpeedEditorListener(ActivityActionCallback callback, String path) {
        parent = callback;
        outputPath = path;
    }
}
