/*
 * Finishes a successful conversion on the UI side. The background step only emits TRUE. accept
 * then closes the dialog, shows a success toast, starts the source screen and finishes
 * FormatConvertActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FormatConvertSaveTask implements RxUtil.Callback<Boolean> {

    public final FormatConvertEditorListener listener;

    @Override
    public final void accept(Boolean result) {
        listener.parent.activity.dismissDialog();
        ToastUtils.b(2131886753);
        // Type 7 is set by AudioEditPermissionCallback for edits started from AudioRecordActivity.
        // Any other type returns to SelectAudioActivity.
        if (FormatConvertActivity.formatConvertType == 7) {
            ActivityUtils.a(AudioRecordActivity.class);
        } else {
            ActivityUtils.a(SelectAudioActivity.class);
        }
        listener.parent.activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(Boolean.TRUE);
    }

    public FormatConvertSaveTask(FormatConvertEditorListener listener) {
        this.listener = listener;
    }
}
