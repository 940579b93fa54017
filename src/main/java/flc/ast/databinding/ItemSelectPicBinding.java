package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a selectable picture item, with no typed view fields.
 */
public abstract class ItemSelectPicBinding extends ViewDataBinding {

    /**
     * Unlike the screen bindings, the caller picks the local field count here.
     */
    public ItemSelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
