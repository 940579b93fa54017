/*
 * Holds the two views PreviewActivity uses. The activity sets up, starts, pauses, resumes and
 * releases videoPlayer, and a click on tvPreviewSave starts a save.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The preview screen: the video player and the save button. No fields are observed.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
    public final StandardGSYVideoPlayer videoPlayer;
    public final TextView tvPreviewSave;

    /**
     * Both views are stored once and never reassigned.
     */
    public ActivityPreviewBinding(DataBindingComponent component, View view, StandardGSYVideoPlayer videoPlayer, TextView tvPreviewSave) {
        super((Object) component, view, 0);
        this.videoPlayer = videoPlayer;
        this.tvPreviewSave = tvPreviewSave;
    }
}
