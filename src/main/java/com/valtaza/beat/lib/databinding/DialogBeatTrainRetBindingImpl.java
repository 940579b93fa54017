/*
 * Binding class for the result dialog layout, holding the retry, next and percent text views and
 * no bound variables. The whole rebind cycle is one flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it under the same lock, and executeBindings clears it without
 * touching any view.
 */
package com.valtaza.beat.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogBeatTrainRetBindingImpl extends DialogBeatTrainRetBinding  {

    /**
     * Maps the retry, next and percent view ids to indexes 1, 2 and 3; it is built once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.beat.lib.R.id.tv_retry, 1);
        sViewsWithIds.put(com.valtaza.beat.lib.R.id.tv_next, 2);
        sViewsWithIds.put(com.valtaza.beat.lib.R.id.tv_percent, 3);
    }

    public DialogBeatTrainRetBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvNext, TextView tvPercent,
            TextView tvRetry) {
        super(bindingComponent, root, tvNext, tvPercent, tvRetry);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the one dirty bit makes hasPendingBindings true until executeBindings
                // runs.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id because the layout declares no variables to match against.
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
            // Clearing the flag is all the rebind does, since no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
