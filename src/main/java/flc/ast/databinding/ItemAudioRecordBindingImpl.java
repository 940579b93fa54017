/*
 * Concrete binding for a layout item that binds no variables and exposes no view fields. A single
 * dirty flag records whether a rebind is pending: invalidateAll sets it and requests one, and
 * executeBindings clears it. hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemAudioRecordBindingImpl extends ItemAudioRecordBinding  {

    /**
     * Seven view ids mapped to slots 1 to 7 in listed order, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0 or 1 and is always accessed under this object's lock.
     */
    public long mDirtyFlags;

    // view id -> binding index
    static {
        sViewsWithIds.put(2131363514, 1);
        sViewsWithIds.put(2131362302, 2);
        sViewsWithIds.put(2131363515, 3);
        sViewsWithIds.put(2131363516, 4);
        sViewsWithIds.put(2131363513, 5);
        sViewsWithIds.put(2131363517, 6);
        sViewsWithIds.put(2131363313, 7);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only while the flag is nonzero.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never handled here, whatever local field count the constructor was
        // given.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable is accepted and discarded, so no rebind is scheduled.
        return true;
    }

    /**
     * Forwards all three arguments unchanged to the base class.
     */
    public ItemAudioRecordBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
