/*
 * Abstract binding that exposes a single TextView, annotated NonNull and assigned once in the
 * constructor. The ViewDataBinding base is started with the component passed as Object and zero
 * local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoteBinding extends ViewDataBinding {

    @NonNull
    public final TextView noteText;

    public ItemNoteBinding(DataBindingComponent _bindingComponent, View _root
, TextView noteText) {
        super((Object) _bindingComponent, _root, 0);
        this.noteText = noteText;
    }

}
