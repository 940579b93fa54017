/*
 * One click listener serves two cases, chosen by clickType. Type 0 treats target as
 * OrientationUtils and calls resolveByClick. Any other type treats target as a PreviewActivity,
 * pauses its video player and goes back.
 */
package flc.ast.activity;

import android.view.View;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * The runtime type of target must match clickType, or the cast in onClick throws a
     * ClassCastException.
     */
    public final Object target;

    public final int clickType;

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                ((OrientationUtils) target).resolveByClick();
                break;
            default:
                PreviewActivity previewActivity = (PreviewActivity) target;

                // The video is paused before onBackPressed runs.
                PreviewActivity.getVideoPlayer(previewActivity).onVideoPause();

                previewActivity.onBackPressed();
                break;
        }
    }

    public ViewClickListener(Object target, int clickType) {
        this.target = target;
        this.clickType = clickType;
    }
}
