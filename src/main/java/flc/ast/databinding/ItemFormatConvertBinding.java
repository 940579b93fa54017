/*
 * Abstract binding base with no view fields that passes the component, root and local field count
 * unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFormatConvertBinding extends ViewDataBinding {

    public ItemFormatConvertBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
