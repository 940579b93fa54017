/*
 * Concrete binding for a layout with a beat view, a container, eight image views and a text. It
 * binds no variables and keeps only a dirty flag. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. The
 * constructor's long view list must match the base class's order exactly.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.beat.lib.core.BeatView;

public class FragmentMetronomeBindingImpl extends FragmentMetronomeBinding  {

    /**
     * Eleven view ids mapped to slots 1 to 11 in the order put, once at class load. The ids are
     * not sorted, so a slot follows list position rather than id order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 1 means invalidated and 0 means up to date. Every access here holds this object's lock.
     */
    public long mDirtyFlags;

    // view id -> binding index
    static {
        sViewsWithIds.put(2131361902, 1);
        sViewsWithIds.put(2131362338, 2);
        sViewsWithIds.put(2131362342, 3);
        sViewsWithIds.put(2131362336, 4);
        sViewsWithIds.put(2131362341, 5);
        sViewsWithIds.put(2131362337, 6);
        sViewsWithIds.put(2131363549, 7);
        sViewsWithIds.put(2131362340, 8);
        sViewsWithIds.put(2131362339, 9);
        sViewsWithIds.put(2131362335, 10);
        sViewsWithIds.put(2131361989, 11);
    }

    @Override
    public final void executeBindings() {
        // A binding pass has nothing to write into the views, so it only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns false exactly when the flag is 0. For example it is true right after
            // invalidateAll and false once executeBindings has run.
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
        // Requested after the lock is released, so the rebind's scheduling does not run under this
        // object's monitor.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is reported as unhandled, so none marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable is accepted and dropped, with no effect on the flag or the views.
        return true;
    }

    public FragmentMetronomeBindingImpl(DataBindingComponent component, View view, BeatView beatView,
            RelativeLayout layout, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            ImageView imageView8, TextView textView) {
        // The beat view, layout, eight images and text go to the base class in exactly this order.
        // Swapping two image arguments would put those views in each other's fields.
        super(component, view, beatView, layout, imageView1, imageView2, imageView3, imageView4, imageView5,
                imageView6, imageView7, imageView8, textView);
    }
}
