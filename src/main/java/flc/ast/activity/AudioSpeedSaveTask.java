/*
 * Finishes a successful speed edit on the UI side. The background step only emits TRUE. accept
 * then closes the dialog, shows a success toast, starts the screen the edit came from and finishes
 * AudioSpeedActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class AudioSpeedSaveTask implements RxUtil.Callback<Boolean> {

    public final AudioSpeedEditorListener editorListener;

    @Override
    public final void accept(Boolean result) {
        ((AudioSpeedActivity) editorListener.parent.activity).dismissDialog();
        ToastUtils.b(2131886753);
        // Type 7 is what AudioEditPermissionCallback stores when the edit is started from
        // AudioRecordActivity. Any other type returns to SelectAudioActivity.
        if (AudioSpeedActivity.audioSpeedType == 7) {
            ActivityUtils.a(AudioRecordActivity.class);
        } else {
            ActivityUtils.a(SelectAudioActivity.class);
        }
        ((AudioSpeedActivity) editorListener.parent.activity).finish();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // Nothing runs in the background here; emitting TRUE only routes control to accept.
        emitter.onNext(Boolean.TRUE);
    }

    public AudioSpeedSaveTask(AudioSpeedEditorListener audioSpeedEditorListener) {
        editorListener = audioSpeedEditorListener;
    }
}
