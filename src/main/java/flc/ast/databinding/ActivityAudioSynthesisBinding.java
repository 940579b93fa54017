/*
 * Holds five views of its layout as final fields: one RelativeLayout, one ImageView, two TextViews
 * and one RecyclerView.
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
 * Merge screen; the letters follow ascending view id order. No fields are observed.
 */
public abstract class ActivityAudioSynthesisBinding extends ViewDataBinding {
    public final ImageView b;
    public final RelativeLayout a;
    public final TextView c;
    public final TextView e;
    public final RecyclerView d;

    /**
     * The parameter order differs from most sibling bindings: the root view comes first, the
     * component sixth, and e is taken before d. A caller must pass the arguments in exactly this
     * order.
     */
    public ActivityAudioSynthesisBinding(View view, ImageView b, RelativeLayout a, TextView c, TextView e, DataBindingComponent component, RecyclerView d) {
        super((Object) component, view, 0);
        this.b = b;
        this.a = a;
        this.c = c;
        this.e = e;
        this.d = d;
    }
}
