/*
 * Concrete binding for a layout with an image, a container, two text views and a recycler list.
 * Its only state is a dirty flag: invalidateAll sets it to 1 and schedules a rebind,
 * executeBindings sets it back to 0, and hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectVideoBindingImpl extends ActivitySelectVideoBinding  {

    /**
     * Built once in the static block, it assigns the five listed view ids the slots 1 to 5 in
     * order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means up to date and 1 means invalidated. All reads and writes take this object's lock.
     */
    public long mDirtyFlags;

    // view id -> binding index
    static {
        sViewsWithIds.put(2131362374, 1);
        sViewsWithIds.put(2131361988, 2);
        sViewsWithIds.put(2131362357, 3);
        sViewsWithIds.put(2131363300, 4);
        sViewsWithIds.put(2131362375, 5);
    }

    @Override
    public final void executeBindings() {
        // No variables exist to push into views, so the whole pass is clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns false only when the flag is exactly 0; any other value counts as pending.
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
        // Scheduling the rebind happens after the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The result is false for every field and object, so observed changes never dirty this
        // binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // true is returned for any variable, but nothing is stored and the flag is untouched.
        return true;
    }

    public ActivitySelectVideoBindingImpl(View view, ImageView imageView, RelativeLayout layout, TextView firstTextView,
            TextView secondTextView, DataBindingComponent component, RecyclerView recyclerView) {
        // Both text views go to the base class in the order received, between the layout and the
        // component.
        super(view, imageView, layout, firstTextView, secondTextView, component, recyclerView);
    }
}
