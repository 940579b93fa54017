/*
 * Concrete binding for the four-view layout declared by its base class. It has no variables, and
 * one dirty flag tracks whether a rebind is pending. invalidateAll sets the flag and requests a
 * rebind, and executeBindings resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectAudioBindingImpl extends ActivitySelectAudioBinding  {

    /**
     * Filled once at class load, it maps each view id to its slot, numbered 1 to 4 in the order
     * listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings. It is only read or written inside
     * synchronized blocks on this object.
     */
    public long mDirtyFlags;

    // view id -> binding index
    static {
        sViewsWithIds.put(2131362369, 1);
        sViewsWithIds.put(2131361988, 2);
        sViewsWithIds.put(2131362357, 3);
        sViewsWithIds.put(2131363298, 4);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only resets the flag to 0, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the lock, so a concurrent invalidateAll is seen either fully or not
        // at all.
        synchronized(this) {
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
        // requestRebind is called outside the synchronized block, so the lock is not held while
        // the rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is ever handled, so none leads to a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without keeping the value, so the flag is left as it was.
        return true;
    }

    public ActivitySelectAudioBindingImpl(View view, ImageView imageView, RelativeLayout layout, TextView textView,
            DataBindingComponent component, RecyclerView recyclerView) {
        // Arguments pass through in the base class's order: view, image, layout, text, component,
        // list.
        super(view, imageView, layout, textView, component, recyclerView);
    }
}
