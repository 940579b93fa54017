/*
 * Holds five views of its layout as final fields: an ImageView, a RelativeLayout, two TextViews
 * and a RecyclerView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Video picker; textView is the empty view, the confirm button is a TextView. No fields are observed.
 */
public abstract class ActivitySelectVideoBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RelativeLayout layout;
    public final TextView textView;
    public final TextView ivConfirm;
    public final RecyclerView recyclerView;

    /**
     * Here the root view comes first and the component sixth, unlike the picture picker's binding,
     * and layout comes before the two TextViews. A caller that follows the picture picker's
     * parameter list would pass the views in the wrong places.
     */
    public ActivitySelectVideoBinding(View view, ImageView ivBack, RelativeLayout layout, TextView textView, TextView ivConfirm, DataBindingComponent component, RecyclerView recyclerView) {
        super((Object) component, view, 0);
        this.ivBack = ivBack;
        this.layout = layout;
        this.textView = textView;
        this.ivConfirm = ivConfirm;
        this.recyclerView = recyclerView;
    }
}
