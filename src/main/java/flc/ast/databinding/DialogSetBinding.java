/*
 * Abstract binding that keeps final references to two image views and two text views of one
 * layout. It observes no data fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSetBinding extends ViewDataBinding {
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final TextView firstTextView;
    public final TextView secondTextView;

    /**
     * The two images precede the two texts, and each argument is stored in the field of the same
     * role.
     */
    public DialogSetBinding(DataBindingComponent component, View view, ImageView firstImageView,
            ImageView secondImageView, TextView firstTextView, TextView secondTextView) {
        // 0 observed local fields are declared to the base class.
        super((Object) component, view, 0);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
