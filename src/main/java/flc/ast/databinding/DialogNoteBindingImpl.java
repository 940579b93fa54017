/*
 * Concrete binding for the layout with two images, a recycler list and a text. It binds no
 * variables. One dirty flag, set by invalidateAll and cleared by executeBindings, is all
 * hasPendingBindings consults.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class DialogNoteBindingImpl extends DialogNoteBinding  {

    /**
     * Four view ids mapped to slots 1 to 4, in the order put, once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 1 means a rebind is pending and 0 means none is. It is read and written under this object's
     * lock.
     */
    public long mDirtyFlags;

    // view id -> binding index
    static {
        sViewsWithIds.put(2131362358, 1);
        sViewsWithIds.put(2131363565, 2);
        sViewsWithIds.put(2131362359, 3);
        sViewsWithIds.put(2131363297, 4);
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, since no values are bound into the views.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The answer is false only when the flag is 0.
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
        // Requests the rebind after releasing the lock, once the flag already shows the pending
        // work.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never handles a field change, so none marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable and keeps nothing, so no rebind follows.
        return true;
    }

    public DialogNoteBindingImpl(DataBindingComponent component, View view, ImageView firstImageView,
            ImageView secondImageView, RecyclerView recyclerView, TextView textView) {
        // Passes the views to the base class unchanged, with the list before the text.
        super(component, view, firstImageView, secondImageView, recyclerView, textView);
    }
}
