/*
 * Abstract binding that holds final references to an editable text field, two image views and a
 * text view of one layout. The concrete subclass supplies them once, at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogSaveBinding extends ViewDataBinding {
    public final StkEditText editText;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final TextView textView;

    /**
     * The edit field comes right after the root view, ahead of the two images and the text.
     */
    public DialogSaveBinding(DataBindingComponent component, View view, StkEditText editText,
            ImageView firstImageView, ImageView secondImageView, TextView textView) {
        // The 0 is the count of observed local fields, so no data object is watched.
        super((Object) component, view, 0);
        this.editText = editText;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
    }
}
