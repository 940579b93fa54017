/*
 * Concrete subclass that forwards the layout reference to its base and maps four view ids to
 * indexes 1 to 4. It runs the same dirty-flag cycle: invalidateAll marks 0x1 and requests a
 * rebind, hasPendingBindings checks for a non-zero value, and executeBindings resets the flag to
 * 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemMusicAlbumBindingImpl extends ItemMusicAlbumBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPic, 1);
        sViewsWithIds.put(R.id.tvAlbumNum, 2);
        sViewsWithIds.put(R.id.tvAlbumTitle, 3);
        sViewsWithIds.put(R.id.tvAlbumTime, 4);
    }

    /**
     * Unlike the int-count constructors, this one takes no field count, because the base class
     * fixes the local field count at 0.
     */
    public ItemMusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout albumLayout) {
        super(bindingComponent, root, albumLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero value counts, so a flag of 0x1 returns true until executeBindings runs.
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
     * Returns true for every id, including a null value, without storing anything.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
