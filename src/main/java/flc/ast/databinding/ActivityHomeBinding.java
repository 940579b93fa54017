/*
 * Exposes the page container of its layout and its three tab TextViews as final fields, each
 * assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The home screen: the page container and the three tab buttons. No fields are observed.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout flHomeFragment;
    public final TextView tvTabHome;
    public final TextView tvTabMetronome;
    public final TextView tvTabWorks;

    /**
     * The three TextView arguments come in alphabetical order (home, metronome, works). Because
     * they share a type, passing them in another order compiles but wires the wrong tab.
     */
    public ActivityHomeBinding(DataBindingComponent component, View view, FrameLayout flHomeFragment, TextView tvTabHome, TextView tvTabMetronome, TextView tvTabWorks) {
        super((Object) component, view, 0);
        this.flHomeFragment = flHomeFragment;
        this.tvTabHome = tvTabHome;
        this.tvTabMetronome = tvTabMetronome;
        this.tvTabWorks = tvTabWorks;
    }
}
