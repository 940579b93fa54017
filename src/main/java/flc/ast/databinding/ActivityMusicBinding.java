/*
 * Exposes five views of its layout as final fields: a RelativeLayout, a GLTextureView, the back
 * ImageView, the save TextView and a RecyclerView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.photomovie.render.GLTextureView;

/**
 * Photo movie with music screen; the save button is a TextView. No fields are observed.
 */
public abstract class ActivityMusicBinding extends ViewDataBinding {
    public final RelativeLayout layout;
    public final GLTextureView glTextureView;
    public final ImageView ivBack;
    public final TextView ivSave;
    public final RecyclerView recyclerView;

    /**
     * Each argument after the component and root view goes to the field of the same name. The base
     * class gets zero observable fields, so the binding updates none of these views.
     */
    public ActivityMusicBinding(DataBindingComponent component, View view, RelativeLayout layout, GLTextureView glTextureView, ImageView ivBack, TextView ivSave, RecyclerView recyclerView) {
        super((Object) component, view, 0);
        this.layout = layout;
        this.glTextureView = glTextureView;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.recyclerView = recyclerView;
    }
}
