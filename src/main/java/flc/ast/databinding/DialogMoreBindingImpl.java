/*
 * Concrete binding for a layout with one image and seven text views. With no variables to bind,
 * its state is one dirty flag that invalidateAll sets before requesting a rebind and
 * executeBindings clears. hasPendingBindings reports that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogMoreBindingImpl extends DialogMoreBinding  {

    /**
     * Eight view ids mapped to slots 1 to 8 in listed order. The ids are not in numeric order, so
     * the slot follows position in the list, not the id's size.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0 or 1 and is touched only inside synchronized blocks on this object.
     */
    public long mDirtyFlags;

    // view id -> binding index
    static {
        sViewsWithIds.put(2131362348, 1);
        sViewsWithIds.put(2131363556, 2);
        sViewsWithIds.put(2131363555, 3);
        sViewsWithIds.put(2131363550, 4);
        sViewsWithIds.put(2131363554, 5);
        sViewsWithIds.put(2131363553, 6);
        sViewsWithIds.put(2131363552, 7);
        sViewsWithIds.put(2131363551, 8);
    }

    @Override
    public final void executeBindings() {
        // Resets the flag to 0, the only effect of a binding pass here.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due.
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
        // Called once the flag is set and the lock is released, so scheduling never runs under
        // this object's monitor.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so observed objects cannot dirty this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and then ignored, and the dirty flag stays as it was.
        return true;
    }

    public DialogMoreBindingImpl(DataBindingComponent component, View view, ImageView imageView, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7) {
        // The image and the seven text views reach the base class in exactly the received order,
        // so callers must keep that order to land each view in the right field.
        super(component, view, imageView, textView1, textView2, textView3, textView4, textView5, textView6,
                textView7);
    }
}
