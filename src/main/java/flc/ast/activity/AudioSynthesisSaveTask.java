/*
 * Finishes a successful synthesis on the UI side. The background step only emits TRUE. accept then
 * closes the dialog, shows a success toast, starts the source screen and finishes
 * AudioSynthesisActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class AudioSynthesisSaveTask implements RxUtil.Callback<Boolean> {

    public final AudioSynthesisEditorListener editorListener;

    @Override
    public final void accept(Boolean result) {
        ((AudioSynthesisActivity) editorListener.parent.activity).dismissDialog();
        ToastUtils.b(2131886753);
        // Type 7 is stored by AudioEditPermissionCallback for edits started from
        // AudioRecordActivity. Any other type returns to SelectAudioActivity.
        if (AudioSynthesisActivity.audioSynthesisType == 7) {
            ActivityUtils.a(AudioRecordActivity.class);
        } else {
            ActivityUtils.a(SelectAudioActivity.class);
        }
        ((AudioSynthesisActivity) editorListener.parent.activity).finish();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // Nothing runs in the background; emitting TRUE only routes control to accept.
        emitter.onNext(Boolean.TRUE);
    }

    public AudioSynthesisSaveTask(AudioSynthesisEditorListener audioSynthesisEditorListener) {
        editorListener = audioSynthesisEditorListener;
    }
}
