/*
 * Implements the home tab binding with no variables and no observable fields, so rebinding is
 * tracked by one dirty flag guarded by the instance lock. invalidateAll sets the flag and requests
 * a rebind, and executeBindings clears it without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Filled when the class loads: trim 1, merge 2, format 3, speed 4, extract 5, record 6, event
     * container 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // view id -> binding index
    static {
        sViewsWithIds.put(R.id.tvHomeTrim, 1);
        sViewsWithIds.put(R.id.tvHomeMerge, 2);
        sViewsWithIds.put(R.id.tvHomeFormat, 3);
        sViewsWithIds.put(R.id.tvHomeSpeed, 4);
        sViewsWithIds.put(R.id.tvHomeExtract, 5);
        sViewsWithIds.put(R.id.tvHomeRecord, 6);
        sViewsWithIds.put(R.id.fragmentEventContainer, 7);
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
            // A flag of 1 left by invalidateAll returns true; once executeBindings has set it to
            // 0, this returns false.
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

    /**
     * No field is observed, so this never marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Forwards the seven views to the parent constructor in the same alphabetical parameter order.
     */
    public FragmentHomeBindingImpl(DataBindingComponent component, View view, RelativeLayout fragmentEventContainer, TextView tvHomeExtract, TextView tvHomeFormat, TextView tvHomeMerge, TextView tvHomeRecord, TextView tvHomeSpeed, TextView tvHomeTrim) {
        super(component, view, fragmentEventContainer, tvHomeExtract, tvHomeFormat, tvHomeMerge, tvHomeRecord, tvHomeSpeed, tvHomeTrim);
    }
}
