/*
 * Abstract binding base with no view fields that only forwards its component, root view and
 * observed-field count to the library base class.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAudioSysnthesisBinding extends ViewDataBinding {

    /**
     * The field count reaches the base class unchanged, so the caller decides how many fields are
     * observed.
     */
    public ItemAudioSysnthesisBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
