/*
 * Abstract binding that holds final references to two text views of one layout, passed in by the
 * concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteBinding extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;

    public DialogDeleteBinding(DataBindingComponent component, View view, TextView firstTextView,
            TextView secondTextView) {
        // The 0 tells the base class there are no observed data fields to track.
        super((Object) component, view, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
