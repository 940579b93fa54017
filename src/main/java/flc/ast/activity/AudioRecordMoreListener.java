/*
 * Handles the overflow menu of one row in AudioRecordActivity's list, holding the row position,
 * the activity and that row's AudioBean. Trim, synthesis, format conversion and speed all go
 * through editWithPermission. Copy shows a progress dialog and runs CopyAudioCallback through
 * RxUtil. Delete shows a DeleteDialog wired to ActivityActionCallback. Rename shows a SaveDialog
 * whose RenameInputListener starts AudioRenameTask, which later uses the position to redraw the
 * row.
 */
package flc.ast.activity;

import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.SaveDialog;

import listener.MoreListener;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

/**
 * Menu actions for the audio row at position in AudioRecordActivity's list. Each edit action
 * passes an action code to editWithPermission.
 */
public final class AudioRecordMoreListener implements MoreListener {

    /**
     * This is the row index in the adapter. After a successful rename, AudioRenameTask passes it
     * to notifyItemChanged, so it must match the row that shows audioBean.
     */
    public final int position;
    public final AudioRecordActivity activity;
    public final AudioBean audioBean;

    @Override
    public final void onCopy() {
        String message = activity.getString(2131886748);
        activity.showDialog(message);
        // The copy itself runs through RxUtil inside CopyAudioCallback, which receives this
        // listener and so the bean and the activity.
        RxUtil.create(new CopyAudioCallback(this));
    }

    @Override
    public final void onFormatConvert() {
        AudioRecordActivity.editWithPermission(4, activity, audioBean);
    }

    @Override
    public final void onSpeed() {
        AudioRecordActivity.editWithPermission(5, activity, audioBean);
    }

    @Override
    public final void onTailor() {
        AudioRecordActivity.editWithPermission(1, activity, audioBean);
    }

    @Override
    public final void onDelete() {
        DeleteDialog deleteDialog = new DeleteDialog(activity.mContext);
        // The 0 is the action code handed to ActivityActionCallback together with this listener.
        ActivityActionCallback activityActionCallback = new ActivityActionCallback(this, 0);
        deleteDialog.setListener(activityActionCallback);
        deleteDialog.show();
    }

    @Override
    public final void onRename() {
        SaveDialog dialog = new SaveDialog(activity.mContext);
        // RenameInputListener takes the extension from the current path, so the dialog supplies
        // only the base name.
        RenameInputListener listener = new RenameInputListener(this);

        dialog.setListener(listener);

        dialog.setType(14);

        dialog.show();
    }

    @Override
    public final void onSynthesis() {
        AudioRecordActivity.editWithPermission(2, activity, audioBean);
    }

    public AudioRecordMoreListener(int position, AudioRecordActivity activity, AudioBean audioBean) {
        this.activity = activity;
        this.audioBean = audioBean;
        this.position = position;
    }
}
