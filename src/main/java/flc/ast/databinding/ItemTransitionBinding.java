/*
 * Abstract binding with no fields that only passes the component, root and local field count
 * through to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTransitionBinding extends ViewDataBinding {

    public ItemTransitionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
