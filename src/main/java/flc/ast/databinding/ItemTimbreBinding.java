/*
 * Abstract binding that keeps one TextView reference, annotated NonNull and fixed at construction.
 * It calls the ViewDataBinding constructor with the component passed as Object and zero local
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimbreBinding extends ViewDataBinding {

    @NonNull
    public final TextView timbreText;

    public ItemTimbreBinding(DataBindingComponent _bindingComponent, View _root
, TextView timbreText) {
        super((Object) _bindingComponent, _root, 0);
        this.timbreText = timbreText;
    }

}
