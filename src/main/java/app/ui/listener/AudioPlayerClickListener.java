/*
 * Sends a view click to one of four static handlers on AudioPlayerActivity, chosen by the action
 * fixed at construction. This lets one listener class serve several views, with the activity and
 * view passed through unchanged.
 */
package app.ui.listener;

import android.view.View;

import com.valtaza.ve.audio.AudioPlayerActivity;

public final class AudioPlayerClickListener implements View.OnClickListener {
    // Selects which handler of the activity receives the click.
    public final int action;
    public final AudioPlayerActivity activity;

    public AudioPlayerClickListener(AudioPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AudioPlayerActivity.onFirstViewClick(this.activity, view);
                return;
            case 1:
                AudioPlayerActivity.onSecondViewClick(this.activity, view);
                return;
            case 2:
                AudioPlayerActivity.onThirdViewClick(this.activity, view);
                return;
            // Any action other than 0, 1 or 2, negatives included, goes to onFourthViewClick.
            default:
                AudioPlayerActivity.onFourthViewClick(this.activity, view);
                return;
        }
    }
}
