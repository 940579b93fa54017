/*
 * Finishes a successful trim on the UI side. The background step only emits TRUE. accept then
 * closes the dialog, shows a success toast, starts the source screen and finishes
 * AudioTailorActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class AudioTailorSaveTask implements RxUtil.Callback<Boolean> {

    public final AudioTailorEditorListener editorListener;

    @Override
    public final void accept(Boolean result) {
        editorListener.parent.activity.dismissDialog();

        ToastUtils.b(2131886753);
        // Type 7 marks an edit started from AudioRecordActivity. Any other type returns to
        // SelectAudioActivity.
        if (AudioTailorActivity.audioTailorType == 7) {
            ActivityUtils.a(AudioRecordActivity.class);
        } else {
            ActivityUtils.a(SelectAudioActivity.class);
        }
        editorListener.parent.activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // Emitting TRUE only routes control to accept, because there is no background work.
        emitter.onNext(Boolean.TRUE);
    }

    public AudioTailorSaveTask(AudioTailorEditorListener audioTailorEditorListener) {
        editorListener = audioTailorEditorListener;
    }
}
