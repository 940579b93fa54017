/*
 * Copies the owner's selected recording to public storage on RxUtil's background step. It then
 * closes the owner activity's dialog and passes one of two values to T_2.b, depending on whether
 * the copy returned a result.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.T_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class CopyAudioCallback implements RxUtil.Callback {
    public final AudioRecordMoreListener owner;

    public CopyAudioCallback(AudioRecordMoreListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object result) {
        // The copy returns null when it failed; the dialog is closed either way.
        this.owner.activity.dismissDialog();
        T_2.b(result != null ? 2131886754 : 2131886308);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The copy reads the path from the owner's audioBean. Its return value, null on failure,
        // is emitted as the result that accept checks.
        emitter.onNext(FileP2pUtil.copyPrivateAudioToPublic(this.owner.activity.mContext, this.owner.audioBean.getPath()));
    }
}
