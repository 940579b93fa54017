/*
 * Concrete binding for a layout with a container, a GL texture view, an image, a text and a
 * recycler list. It binds no variables, so its only state is one dirty flag. invalidateAll raises
 * the flag and asks the library to rebind, executeBindings clears it, and hasPendingBindings
 * reports which of the two ran last.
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

public class ActivityMusicBindingImpl extends ActivityMusicBinding  {

    /**
     * Maps each layout view id to its binding slot, numbered 1 to 5 in the order listed. It is
     * filled once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means nothing is waiting to rebind and 1 means invalidateAll ran since the last
     * executeBindings. Every access in this class holds this object's lock.
     */
    public long mDirtyFlags;

    // view id -> binding index
    static {
        sViewsWithIds.put(2131362351, 1);
        sViewsWithIds.put(2131362352, 2);
        sViewsWithIds.put(2131361988, 3);
        sViewsWithIds.put(2131362157, 4);
        sViewsWithIds.put(2131363295, 5);
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so running the bindings amounts to clearing the
        // dirty flag.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so the result is true only between an
            // invalidateAll and the next executeBindings.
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
        // The rebind is requested after the lock is released, so the library's scheduling work
        // does not run while this object's monitor is held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always answers false, so a change in an observed object never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value but stores nothing, so setting a variable changes no
        // state and schedules no rebind.
        return true;
    }

    public ActivityMusicBindingImpl(DataBindingComponent component, View view, RelativeLayout layout,
            GLTextureView textureView, ImageView imageView, TextView textView, RecyclerView recyclerView) {
        // The views are handed to the base class unchanged and in the same order, with the
        // component first.
        super(component, view, layout, textureView, imageView, textView, recyclerView);
    }
}
