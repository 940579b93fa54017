/*
 * Holds the views of its layout as final fields, so screen code reaches them without id lookups.
 * The constructor stores each argument in the field of the same letter and never reassigns it. By
 * type there are seventeen views: one RelativeLayout, six ImageViews, three SeekBars and seven
 * TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Speed and pitch screen; the letters follow ascending view id order. No fields are observed.
 */
public abstract class ActivityAudioSpeedBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final ImageView b;
    public final TextView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final SeekBar i;
    public final SeekBar j;
    public final SeekBar k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;

    public ActivityAudioSpeedBinding(DataBindingComponent component, View view, RelativeLayout a, ImageView b, TextView c, ImageView d, ImageView e, ImageView f, ImageView g, ImageView h, SeekBar i, SeekBar j, SeekBar k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q) {
        // The zero passed to the base class is the number of observable local fields, so no change
        // listeners are registered.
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
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
