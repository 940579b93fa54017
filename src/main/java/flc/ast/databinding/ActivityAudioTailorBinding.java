/*
 * Holds seven views of its layout as final fields, each set once in the constructor in argument
 * order: one RelativeLayout, two ImageViews, three TextViews and one StkAudioTrackView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

/**
 * Trim screen; the letters follow ascending view id order. No fields are observed.
 */
public abstract class ActivityAudioTailorBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final ImageView b;
    public final TextView c;
    public final ImageView d;
    public final StkAudioTrackView e;
    public final TextView f;
    public final TextView g;

    public ActivityAudioTailorBinding(DataBindingComponent component, View view, RelativeLayout a, ImageView b, TextView c, ImageView d, StkAudioTrackView e, TextView f, TextView g) {
        // The component is cast to Object to fit the base constructor, and zero observable fields
        // are registered.
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
