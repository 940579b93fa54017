/*
 * Holds five views of its layout as final fields: one RelativeLayout, one GLTextureView, one
 * ImageView, one TextView and one RecyclerView.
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
 * Photo filter screen; the letters follow ascending view id order. No fields are observed.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final GLTextureView b;
    public final ImageView c;
    public final TextView d;
    public final RecyclerView e;

    public ActivityFilterBinding(DataBindingComponent component, View view, RelativeLayout a, GLTextureView b, ImageView c, TextView d, RecyclerView e) {
        // Arguments are stored in the order given, after the component and root view, which go to
        // the base class with zero observable fields.
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
