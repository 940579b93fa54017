/*
 * Copies the work file at the owning listener's bean path to public storage through
 * FileP2pUtil.copyPrivateVideoToPublic in doBackground. Then accept closes the progress dialog
 * that WorksItemActionListener.onCopy opened and passes one of two resource ids to T_2.b,
 * depending on whether a uri came back.
 */
package flc.ast.fragment;

import android.net.Uri;

import com.blankj.utilcode.util.T_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class CopyAudioCallback implements RxUtil.Callback {
    public final WorksItemActionListener owner;

    public CopyAudioCallback(WorksItemActionListener listener) {
        this.owner = listener;
    }

    @Override
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        // Dismissing before the outcome check means the dialog closes whether the copy worked or
        // not.
        this.owner.fragment.dismissDialog();
        // A failed copy gives a null uri.
        T_2.b(uri != null ? 2131886755 : 2131886308);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        WorksItemActionListener listener = this.owner;
        Uri uri = FileP2pUtil.copyPrivateVideoToPublic(listener.fragment.mContext, listener.bean.getPath());
        emitter.onNext(uri);
    }
}
