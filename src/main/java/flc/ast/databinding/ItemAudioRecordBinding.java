/*
 * Abstract binding base that declares no view fields and passes its component, root and
 * observed-field count straight to the library base class.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAudioRecordBinding extends ViewDataBinding {

    /**
     * The local field count is forwarded as given, with no default applied here.
     */
    public ItemAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
