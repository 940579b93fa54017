/*
 * Abstract binding that keeps final references to four views of one layout: a container, a text,
 * an image and a recycler list. Callers reach these views through the fields instead of looking
 * them up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectAudioBinding extends ViewDataBinding {
    public final RelativeLayout layout;
    public final TextView textView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    /**
     * In this signature the root view comes first and the binding component fifth, unlike the
     * dialog bindings, which take the component first.
     */
    public ActivitySelectAudioBinding(View view, ImageView imageView, RelativeLayout layout, TextView textView,
            DataBindingComponent component, RecyclerView recyclerView) {
        // The 0 is the base class's count of observed local fields, so this binding watches no
        // data objects.
        super((Object) component, view, 0);
        this.layout = layout;
        this.textView = textView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

}
