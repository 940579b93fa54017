/*
 * Implements the home binding with no variables and no observable fields, so its rebind cycle
 * comes down to one dirty flag guarded by the instance lock. invalidateAll sets the flag to 1 and
 * requests a rebind, and executeBindings clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Filled once when the class loads. The indexes 1 to 4 follow the put order, in which the
     * works tab comes before the metronome tab.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // view id -> binding index
    static {
        sViewsWithIds.put(R.id.flHomeFragment, 1);
        sViewsWithIds.put(R.id.tvTabHome, 2);
        sViewsWithIds.put(R.id.tvTabWorks, 3);
        sViewsWithIds.put(R.id.tvTabMetronome, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // After invalidateAll the flag is 1 and this returns true; after executeBindings it is
            // 0 and this returns false.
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ActivityHomeBindingImpl(DataBindingComponent component, View view, FrameLayout flHomeFragment, TextView tvTabHome, TextView tvTabMetronome, TextView tvTabWorks) {
        super(component, view, flHomeFragment, tvTabHome, tvTabMetronome, tvTabWorks);
    }
}
