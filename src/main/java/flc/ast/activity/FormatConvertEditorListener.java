package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import listener.FormatSaveListener;

import stark.common.basic.utils.RxUtil;

/**
 * Receives the editor result for the converted file at dest. The parent's activity is always
 * treated as a FormatConvertActivity.
 */
public final class FormatConvertEditorListener implements OnEditorListener {

    public final FormatSaveListener parent;
    public final String dest;

    @Override
    public final void onFailure() {
        FormatSaveListener p = parent;
        ((FormatConvertActivity) p.activity).dismissDialog();
        ToastUtils.a(((FormatConvertActivity) p.activity).getString(2131886308));
        // The output file is deleted on failure, so a failed conversion leaves no file at dest.
        FileUtils.delete(dest);
    }

    @Override
    public final void onProgress(float xtz) {
        FormatConvertActivity act = (FormatConvertActivity) parent.activity;
        // Progress is truncated to an int and passed with "%" as a separate format argument.
        act.showDialog(act.getString(2131886302, Integer.valueOf((int) xtz), "%"));
    }

    @Override
    public final void onSuccess() {
        FormatConvertSaveTask mtask = new FormatConvertSaveTask(this);
        RxUtil.create(mtask);
    }

    public FormatConvertEditorListener(FormatSaveListener formatConvertAudioActivity, String str) {
        parent = formatConvertAudioActivity;
        dest =  str;
    }
}
