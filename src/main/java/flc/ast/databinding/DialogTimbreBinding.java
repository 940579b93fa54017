/*
 * Abstract binding that holds final references to two image views and a recycler list of one
 * layout, set once by the concrete subclass's constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogTimbreBinding extends ViewDataBinding {
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final RecyclerView recyclerView;

    /**
     * Takes the component and root first, then the two images, then the list.
     */
    public DialogTimbreBinding(DataBindingComponent component, View view, ImageView firstImageView,
            ImageView secondImageView, RecyclerView recyclerView) {
        // The trailing 0 means the base class tracks no observed data fields.
        super((Object) component, view, 0);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.recyclerView = recyclerView;
    }
}
