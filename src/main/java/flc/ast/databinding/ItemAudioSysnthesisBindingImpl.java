/*
 * Binds a layout whose seven view ids get fixed indexes 1 to 7, and tracks rebinding with one
 * dirty flag guarded by this object's lock. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it without reading or
 * writing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.R;

public class ItemAudioSysnthesisBindingImpl extends ItemAudioSysnthesisBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 1 to 7 in put order, and no id is given 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMusic, 1);
        sViewsWithIds.put(R.id.ivVideo, 2);
        sViewsWithIds.put(R.id.tvAudioName, 3);
        sViewsWithIds.put(R.id.tvTimbreText, 4);
        sViewsWithIds.put(R.id.tvAudioTime, 5);
        sViewsWithIds.put(R.id.tvAudioText, 6);
        sViewsWithIds.put(R.id.ivLeft, 7);
    }

    public ItemAudioSysnthesisBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The flag is set inside the lock before requestRebind runs, so a hasPendingBindings call made
     * after the request sees true.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Reports every variable id as accepted without storing the value, so any id and a null value
     * both return true.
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
     * Only clears the flag: after invalidateAll leaves 0x1, this sets it to 0 and
     * hasPendingBindings turns false.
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
