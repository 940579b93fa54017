/*
 * Sends a click on the rename dialog's views to one of three static AudioRenameDialog handlers,
 * chosen by the action given at construction. The dialog and view are passed through unchanged.
 */
package app.ui.listener;

import android.view.View;

import com.valtaza.ve.audio.AudioRenameDialog;

public final class RenameDialogClickListener implements View.OnClickListener {
    // Selects which handler of the dialog receives the click.
    public final int action;
    public final AudioRenameDialog dialog;

    public RenameDialogClickListener(AudioRenameDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AudioRenameDialog.onFirstViewClick(this.dialog, view);
                return;
            case 1:
                AudioRenameDialog.onSecondViewClick(this.dialog, view);
                return;
            // Action 2 and any value other than 0 or 1 reach onThirdViewClick.
            default:
                AudioRenameDialog.onThirdViewClick(this.dialog, view);
                return;
        }
    }
}
