/*
 * Gives screen code typed, final references to ten views of its layout, each assigned once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Format convert screen; the save button is a TextView. No fields are observed.
 */
public abstract class ActivityFormatConvertBinding extends ViewDataBinding {
    public final RelativeLayout layout;
    public final ImageView ivBack;
    public final TextView ivSave;
    public final ImageView ivPlay;
    public final RecyclerView rvFormat;
    public final SeekBar sbProgress;
    public final TextView tvDate;
    public final TextView tvDuration;
    public final TextView tvFileInfo;
    public final TextView tvName;

    /**
     * After the component and root view, the arguments follow the field order from layout to
     * tvName. Five of them are TextViews, so a call that swaps two of those still compiles, but it
     * puts each view in the wrong field.
     */
    public ActivityFormatConvertBinding(DataBindingComponent component, View view, RelativeLayout layout, ImageView ivBack, TextView ivSave, ImageView ivPlay, RecyclerView rvFormat, SeekBar sbProgress, TextView tvDate, TextView tvDuration, TextView tvFileInfo, TextView tvName) {
        // Zero observable fields are registered, so the binding itself refreshes none of these
        // views.
        super((Object) component, view, 0);
        this.layout = layout;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivPlay = ivPlay;
        this.rvFormat = rvFormat;
        this.sbProgress = sbProgress;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvFileInfo = tvFileInfo;
        this.tvName = tvName;
    }
}
