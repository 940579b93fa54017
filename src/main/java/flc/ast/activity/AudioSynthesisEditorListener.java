package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.RxUtil;

/**
 * Receives the editor result for the synthesis output at outputPath.
 */
public final class AudioSynthesisEditorListener implements OnEditorListener {

    public final ActivityActionCallback parent;
    public final String outputPath;

    @Override
    public final void onFailure() {
        ActivityActionCallback p = parent;
        ((AudioSynthesisActivity) p.activity).dismissDialog();
        ToastUtils.a(((AudioSynthesisActivity) p.activity).getString(2131886308));
        // The output file is removed on failure so no failed result stays at outputPath.
        FileUtils.delete(outputPath);
    }

    @Override
    public final void onProgress(float progress) {
        AudioSynthesisActivity a = (AudioSynthesisActivity) parent.activity;
        // Progress is truncated to an int and shown with "%" as a separate format argument.
        a.showDialog(a.getString(2131886140, Integer.valueOf((int) progress), "%"));
    }

    @Override
    public final void onSuccess() {
        AudioSynthesisSaveTask mytask = new AudioSynthesisSaveTask(this);
        RxUtil.create(mytask);
    }

    public AudioSynthesisEditorListener(ActivityActionCallback audioSynthesisActivity, String str) {
        parent = audioSynthesisActivity;
        outputPath = str;
    }
}
