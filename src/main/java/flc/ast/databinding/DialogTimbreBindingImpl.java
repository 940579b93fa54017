/*
 * Concrete binding for the two-image, one-list layout of its base class. It binds no variables.
 * Its dirty flag is set by invalidateAll, which also requests a rebind, and cleared by
 * executeBindings, and hasPendingBindings reports the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class DialogTimbreBindingImpl extends DialogTimbreBinding  {

    /**
     * Maps three view ids to slots 1 to 3 in listed order, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 or 1, always changed and read under this object's lock.
     */
    public long mDirtyFlags;

    // view id -> binding index
    static {
        sViewsWithIds.put(2131362385, 1);
        sViewsWithIds.put(2131362386, 2);
        sViewsWithIds.put(2131363301, 3);
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, because there is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means the flag is nonzero.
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
        // Scheduled after the lock is released and the flag is set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never handles a change, so observed fields do not dirty this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, stores nothing and leaves the flag alone.
        return true;
    }

    public DialogTimbreBindingImpl(DataBindingComponent component, View view, ImageView firstImageView,
            ImageView secondImageView, RecyclerView recyclerView) {
        // Hands the images and the list to the base class in the same order.
        super(component, view, firstImageView, secondImageView, recyclerView);
    }
}
