/*
 * Maps four view ids to indexes 1 to 4 and keeps a single dirty flag. invalidateAll writes 0x1 and
 * requests a rebind, hasPendingBindings returns whether the flag is non-zero, and executeBindings
 * sets it back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.R;

public class ItemSelectAudioBindingImpl extends ItemSelectAudioBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes follow put order, from tvSelectNum at 1 through tvSelectTime at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectNum, 1);
        sViewsWithIds.put(R.id.ivSelectMusic, 2);
        sViewsWithIds.put(R.id.tvSelectTitle, 3);
        sViewsWithIds.put(R.id.tvSelectTime, 4);
    }

    public ItemSelectAudioBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The read is locked, so it sees a value that invalidateAll wrote on another thread.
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
     * Reports success for any id and ignores the value.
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
     * Only the flag is reset here.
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
