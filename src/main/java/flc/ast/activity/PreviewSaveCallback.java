package flc.ast.activity;

import com.blankj.utilcode.util.T_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Copies the preview file off the main thread, then dismisses the dialog, shows a message and,
 * when the copy worked, closes the preview and any editing screens that led to it.
 */
public final class PreviewSaveCallback implements RxUtil.Callback
{
    public final PreviewActivity activity;

    public PreviewSaveCallback(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override public void doBackground(ObservableEmitter emitter) {
        // The value returned for the static preview path is what accept receives.
        emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, PreviewActivity.previewPath));
    }

    @Override public void accept(Object uri) {
        // The dialog is dismissed before the switch, so it closes for every preview type.
        activity.dismissDialog();
        // A failed copy gives a null uri; the preview stays open.
        if (uri == null) {
            T_2.b(2131886308);
            return;
        }
        T_2.b(2131886755);
        // close the editing screens that led to this preview
        switch (PreviewActivity.previewType) {
            case 8:
                com.blankj.utilcode.util.a_2.a(MusicActivity.class);
                com.blankj.utilcode.util.a_2.a(SelectPicActivity.class);
                break;

            case 9:
                com.blankj.utilcode.util.a_2.a(TransitionActivity.class);
                com.blankj.utilcode.util.a_2.a(SelectPicActivity.class);
                break;

            case 10:
                com.blankj.utilcode.util.a_2.a(FilterActivity.class);
                com.blankj.utilcode.util.a_2.a(SelectPicActivity.class);
                break;
        }
        // Types other than 8, 9 and 10 finish only this screen.
        activity.finish();
    }
}
