/*
 * Holds the home tab's event container and its six entry TextViews as final fields, each set once
 * in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The home tab: its six entries and the event container. No fields are observed.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final RelativeLayout fragmentEventContainer;
    public final TextView tvHomeExtract;
    public final TextView tvHomeFormat;
    public final TextView tvHomeMerge;
    public final TextView tvHomeRecord;
    public final TextView tvHomeSpeed;
    public final TextView tvHomeTrim;

    /**
     * The six TextView arguments come in alphabetical order (extract, format, merge, record,
     * speed, trim), which differs from the index order in the id map of FragmentHomeBindingImpl.
     * Position alone decides which field gets each view.
     */
    public FragmentHomeBinding(DataBindingComponent component, View view, RelativeLayout fragmentEventContainer, TextView tvHomeExtract, TextView tvHomeFormat, TextView tvHomeMerge, TextView tvHomeRecord, TextView tvHomeSpeed, TextView tvHomeTrim) {
        super((Object) component, view, 0);
        this.fragmentEventContainer = fragmentEventContainer;
        this.tvHomeExtract = tvHomeExtract;
        this.tvHomeFormat = tvHomeFormat;
        this.tvHomeMerge = tvHomeMerge;
        this.tvHomeRecord = tvHomeRecord;
        this.tvHomeSpeed = tvHomeSpeed;
        this.tvHomeTrim = tvHomeTrim;
    }
}
