package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.RxUtil;

/**
 * Receives the editor result for the trimmed file written to dest.
 */
public final class AudioTailorEditorListener implements OnEditorListener {

    public final AudioTailorCallback parent;
    public final String dest;

    @Override
    public final void onFailure() {
        AudioTailorCallback a = parent;
        a.activity.dismissDialog();
        ToastUtils.a(a.activity.getString(2131886308));
        // The output file is deleted on failure so dest is left empty.
        FileUtils.delete(dest);
    }

    @Override
    public final void onProgress(float xyz) {
        AudioTailorActivity tailorActivity = parent.activity;
        // Progress is truncated to an int and shown with "%" as a separate format argument.
        tailorActivity.showDialog(tailorActivity.getString(2131886143, Integer.valueOf((int) xyz), "%"));
    }

    @Override
    public final void onSuccess() {
        AudioTailorSaveTask b = new AudioTailorSaveTask(this);
        RxUtil.create(b);
    }

    public AudioTailorEditorListener(AudioTailorCallback audioTailorActivity, String OPCor) {
        parent = audioTailorActivity;
        dest = OPCor;
    }
}
