/*
 * Holds typed references to the metronome tab's views, so code can reach them without looking them
 * up by id: a beat view, a relative layout, eight image views and a text view. Each reference is
 * set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.beat.lib.core.BeatView;

/**
 * Metronome tab; the letters follow ascending view id order. No fields are observed.
 */
public abstract class FragmentMetronomeBinding extends ViewDataBinding {
    public final BeatView a;
    public final RelativeLayout b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final ImageView j;
    public final TextView k;

    /**
     * Callers must pass the views in field order. Since c through j share one type, a swapped
     * argument still compiles but binds the wrong image.
     */
    public FragmentMetronomeBinding(DataBindingComponent component, View view, BeatView a, RelativeLayout b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g, ImageView h, ImageView i, ImageView j, TextView k) {
        // The last argument is the local field count given to ViewDataBinding; 0 means there is
        // nothing for it to rebind on change.
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
