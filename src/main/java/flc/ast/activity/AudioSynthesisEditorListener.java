/*
 * Receives progress and result callbacks from the synthesis edit that writes outputPath, for the
 * AudioSynthesisActivity held by the parent ActivityActionCallback. Progress rewrites the
 * activity's dialog text. Failure closes the dialog, shows an error toast and deletes the output
 * file. Success hands off to AudioSynthesisSaveTask.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.RxUtil;

public final class AudioSynthesisEditorListener implements OnEditorListener {

    public final ActivityActionCallback parent;
    public final String outputPath;

    @Override
    public final void onFailure() {
        ((AudioSynthesisActivity) parent.activity).dismissDialog();
        ToastUtils.a(((AudioSynthesisActivity) parent.activity).getString(2131886308));
        // Deleting outputPath on failure leaves no partial file behind.
        FileUtils.delete(outputPath);
    }

    @Override
    public final void onProgress(float progress) {
        AudioSynthesisActivity synthesisActivity = (AudioSynthesisActivity) parent.activity;
        // The float progress is truncated to an int before it is formatted with a percent sign.
        synthesisActivity.showDialog(synthesisActivity.getString(2131886140, (int) progress, "%"));
    }

    @Override
    public final void onSuccess() {
        RxUtil.create(new AudioSynthesisSaveTask(this));
    }

    public AudioSynthesisEditorListener(ActivityActionCallback callback, String path) {
        parent = callback;
        outputPath = path;
    }
}
