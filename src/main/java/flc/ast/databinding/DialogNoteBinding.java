/*
 * Abstract binding that keeps final references to two image views, a recycler list and a text view
 * of one layout, set once by the concrete subclass's constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogNoteBinding extends ViewDataBinding {
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * Views arrive in the order first image, second image, list, text, and each goes into the
     * matching field.
     */
    public DialogNoteBinding(DataBindingComponent component, View view, ImageView firstImageView,
            ImageView secondImageView, RecyclerView recyclerView, TextView textView) {
        // A local field count of 0 means this binding observes no data objects.
        super((Object) component, view, 0);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
