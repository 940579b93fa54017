/*
 * Holds the five views of the picker as final fields. SelectPicActivity wires ivBack and ivConfirm
 * to its click handler, gives recyclerView a three-column grid and passes layout to
 * getStartEvent1.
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
 * Photo picker; textView is the empty view, the confirm button is a TextView. No fields are observed.
 */
public abstract class ActivitySelectPicBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView ivConfirm;
    public final TextView textView;
    public final RecyclerView recyclerView;
    public final RelativeLayout layout;

    /**
     * Two TextView arguments sit side by side, so a call that swaps ivConfirm and textView would
     * still compile.
     */
    public ActivitySelectPicBinding(DataBindingComponent component, View view, ImageView ivBack, TextView ivConfirm, TextView textView, RecyclerView recyclerView, RelativeLayout layout) {
        super((Object) component, view, 0);
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.layout = layout;
    }
}
