/*
 * Concrete binding for the layout with an edit field, two images and a text. There are no
 * variables to bind. invalidateAll marks the binding dirty and requests a rebind, executeBindings
 * marks it clean, and hasPendingBindings reports that mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;

public class DialogSaveBindingImpl extends DialogSaveBinding  {

    /**
     * Maps four view ids to slots 1 to 4 in listed order, populated once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Either 0 (clean) or 1 (invalidated). Only accessed while holding this object's lock.
     */
    public long mDirtyFlags;

    // view id -> binding index
    static {
        sViewsWithIds.put(2131362367, 1);
        sViewsWithIds.put(2131363575, 2);
        sViewsWithIds.put(2131362368, 3);
        sViewsWithIds.put(2131362061, 4);
    }

    @Override
    public final void executeBindings() {
        // Nothing to evaluate, so the pass just resets the flag.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means pending and zero means not.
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
        // Asks for a rebind after leaving the synchronized block.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // All field changes are reported unhandled and never dirty the binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable is taken as accepted, but nothing is stored or scheduled.
        return true;
    }

    public DialogSaveBindingImpl(DataBindingComponent component, View view, StkEditText editText,
            ImageView firstImageView, ImageView secondImageView, TextView textView) {
        // Forwards the edit field, images and text to the base class in the order given.
        super(component, view, editText, firstImageView, secondImageView, textView);
    }
}
