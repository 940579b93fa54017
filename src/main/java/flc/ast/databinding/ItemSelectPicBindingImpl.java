package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.R;

/**
 * Binding for a selectable picture item with the picture and its check mark.
 */
public class ItemSelectPicBindingImpl extends ItemSelectPicBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 and 2 are assigned in the order of the puts.
        sViewsWithIds.put(R.id.ivSelectPic, 1);
        sViewsWithIds.put(R.id.ivSelectPicCheck, 2);
    }

    /**
     * Passes the arguments through; no view references are kept, and only the static id map names
     * the two views.
     */
    public ItemSelectPicBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending while the flag is still nonzero.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id returns true, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never handled.
        return false;
    }

    /**
     * Holds the lock so the reset cannot interleave with invalidateAll; the flag starts at 0, so a
     * new binding reports nothing pending.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
