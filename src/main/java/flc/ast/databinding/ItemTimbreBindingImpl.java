/*
 * Concrete subclass with no id table that forwards its TextView to the base and drives one dirty
 * flag. invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemTimbreBindingImpl extends ItemTimbreBinding {

    public ItemTimbreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , TextView timbreText) {
        super(bindingComponent, root, timbreText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * For example, invalidateAll leaves 0x1, so this returns true, and after executeBindings it
     * returns false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted and the value is discarded.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated here; only the flag is reset.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
