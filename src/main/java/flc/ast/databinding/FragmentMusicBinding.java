/*
 * Holds typed references to the works tab's views: a relative layout, three image views, a text
 * view and the RecyclerView that shows the list. Each reference is set once in the constructor.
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
 * Works tab; the letters follow ascending view id order. No fields are observed.
 */
public abstract class FragmentMusicBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final TextView e;
    public final RecyclerView f;

    /**
     * Arguments follow field order; b, c and d share a type, so a swap compiles but binds the
     * wrong image.
     */
    public FragmentMusicBinding(DataBindingComponent component, View view, RelativeLayout a, ImageView b, ImageView c, ImageView d, TextView e, RecyclerView f) {
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
