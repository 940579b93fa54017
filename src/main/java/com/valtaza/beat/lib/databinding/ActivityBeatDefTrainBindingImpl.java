/*
 * Binding class for the training screen layout that holds no bound variables, so it only tracks
 * whether a rebind is pending. invalidateAll sets the single dirty bit and asks for a rebind,
 * hasPendingBindings reports that bit, and executeBindings has nothing to update and only clears
 * it.
 */
package com.valtaza.beat.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.beat.lib.core.BeatTrainView;

public class ActivityBeatDefTrainBindingImpl extends ActivityBeatDefTrainBinding  {

    /**
     * Static table filled once at class load that maps two layout view ids to the small integers 1
     * and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.beat.lib.R.id.seek_speed, 1);
        sViewsWithIds.put(com.valtaza.beat.lib.R.id.iv_next, 2);
    }

    public ActivityBeatDefTrainBindingImpl(DataBindingComponent bindingComponent, View root, BeatTrainView beatTrainView, ImageView ivBack) {
        super(bindingComponent, root, beatTrainView, ivBack);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit used; hasPendingBindings returns true from here until
                // executeBindings clears it.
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
        // No variables exist on this layout, so every variableId is accepted and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks anything dirty.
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
