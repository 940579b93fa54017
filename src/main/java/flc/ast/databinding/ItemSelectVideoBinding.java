/*
 * Abstract ViewDataBinding subclass with no fields, whose constructor only forwards the component,
 * root and local field count to the base.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectVideoBinding extends ViewDataBinding {

    public ItemSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
