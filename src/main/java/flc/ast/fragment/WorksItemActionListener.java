/*
 * Receives the MoreDialog actions for one work row and holds the MusicFragment, the bean and the
 * bean's adapter position. Copy shows a progress dialog and runs CopyAudioCallback, which closes
 * it. Rename opens a SaveDialog whose RenameInputListener starts RenameFileCallback, which later
 * uses the position to refresh the row. Delete opens a DeleteDialog wired to an AdEventRouter.
 */
package flc.ast.fragment;

import app.events.AdEventRouter;

import flc.ast.bean.WorksBean;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.SaveDialog;

import listener.MoreListener;

import stark.common.basic.utils.RxUtil;

public final class WorksItemActionListener implements MoreListener {
    public final WorksBean bean;
    /**
     * This is the adapter index captured when the dialog opened, and RenameFileCallback refreshes
     * that index, so the row must not have moved in the meantime.
     */
    public final int position;
    public final MusicFragment fragment;

    public WorksItemActionListener(MusicFragment fragment, WorksBean bean, int position) {
        this.fragment = fragment;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onCopy() {
        // The dialog stays up until CopyAudioCallback.accept dismisses it.
        fragment.showDialog(fragment.getString(2131886748));
        RxUtil.create(new CopyAudioCallback(this));
    }

    @Override
    public void onTailor() {
    }

    @Override
    public void onSynthesis() {
    }

    @Override
    public void onFormatConvert() {
    }

    @Override
    public void onDelete() {
        DeleteDialog deleteDialog = new DeleteDialog(fragment.mContext);
        // Confirmation from the delete dialog is routed through AdEventRouter with this
        // listener and code 20.
        deleteDialog.setListener(new AdEventRouter(this, 20));
        deleteDialog.show();
    }

    @Override
    public void onRename() {
        SaveDialog saveDialog = new SaveDialog(fragment.mContext);
        saveDialog.setListener(new RenameInputListener(this));
        // Type 15 is set before show, as MusicFragment does with type 13 on MoreDialog.
        saveDialog.setType(15);
        saveDialog.show();
    }

    @Override
    public void onSpeed() {
    }
}
