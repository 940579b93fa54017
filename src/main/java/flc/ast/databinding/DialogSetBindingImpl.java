/*
 * Concrete binding for the two-image, two-text layout of its base class. It holds no variables.
 * invalidateAll sets a dirty flag and requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogSetBindingImpl extends DialogSetBinding  {

    /**
     * Once at class load, assigns the four listed view ids the slots 1 to 4 in order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 1 after invalidateAll and 0 after executeBindings. Guarded by this object's lock.
     */
    public long mDirtyFlags;

    // view id -> binding index
    static {
        sViewsWithIds.put(2131362378, 1);
        sViewsWithIds.put(2131362379, 2);
        sViewsWithIds.put(2131363583, 3);
        sViewsWithIds.put(2131363584, 4);
    }

    @Override
    public final void executeBindings() {
        // With no bound values, running the bindings only clears the flag.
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
        // The request comes after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is handled, so none leads to a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable without storing it, leaving the state unchanged.
        return true;
    }

    public DialogSetBindingImpl(DataBindingComponent component, View view, ImageView firstImageView,
            ImageView secondImageView, TextView firstTextView, TextView secondTextView) {
        // Passes the images and texts to the base class in the order received.
        super(component, view, firstImageView, secondImageView, firstTextView, secondTextView);
    }
}
