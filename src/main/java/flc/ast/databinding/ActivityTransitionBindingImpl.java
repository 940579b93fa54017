/*
 * Concrete binding for a layout with a container, a GL texture view, an image, a text and a
 * recycler list. It carries no variables. A single dirty flag, set by invalidateAll and cleared by
 * executeBindings, is what hasPendingBindings reports. invalidateAll also asks the library to
 * schedule a rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.photomovie.render.GLTextureView;

public class ActivityTransitionBindingImpl extends ActivityTransitionBinding  {

    /**
     * Maps five view ids to slots 1 through 5, in the order they are put, once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to 1 by invalidateAll and reset to 0 by executeBindings. Access is always under this
     * object's monitor.
     */
    public long mDirtyFlags;

    // view id -> binding index
    static {
        sViewsWithIds.put(2131362391, 1);
        sViewsWithIds.put(2131362392, 2);
        sViewsWithIds.put(2131361988, 3);
        sViewsWithIds.put(2131362157, 4);
        sViewsWithIds.put(2131363302, 5);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire binding pass, since there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means the flag is nonzero, for example right after invalidateAll and before
            // the rebind runs.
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
        // Runs after the synchronized block ends, so the lock is free while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports every field change as unhandled, so none triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable is accepted and discarded, leaving the flag and the views unchanged.
        return true;
    }

    public ActivityTransitionBindingImpl(DataBindingComponent component, View view, RelativeLayout layout,
            GLTextureView textureView, ImageView imageView, TextView textView, RecyclerView recyclerView) {
        // Forwards the component, root and views to the base class in the order received.
        super(component, view, layout, textureView, imageView, textView, recyclerView);
    }
}
