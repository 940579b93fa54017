/*
 * Concrete binding for a layout with a container, three image views, a text and a recycler list.
 * With no variables, its only state is a dirty flag: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentMusicBindingImpl extends FragmentMusicBinding  {

    /**
     * Six view ids mapped to slots 1 to 6 in listed order, filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 when clean and 1 after invalidateAll. It is read and written only under this object's
     * lock.
     */
    public long mDirtyFlags;

    // view id -> binding index
    static {
        sViewsWithIds.put(2131362356, 1);
        sViewsWithIds.put(2131362353, 2);
        sViewsWithIds.put(2131362354, 3);
        sViewsWithIds.put(2131362357, 4);
        sViewsWithIds.put(2131363296, 5);
        sViewsWithIds.put(2131361989, 6);
    }

    @Override
    public final void executeBindings() {
        // The pass binds no values, so clearing the flag is all it does.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag is reported as pending work.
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
        // Scheduling happens after the synchronized block, once the flag already records the
        // pending rebind.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so observed changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable without storing it, so setting one leaves the binding unchanged.
        return true;
    }

    public FragmentMusicBindingImpl(DataBindingComponent component, View view, RelativeLayout layout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, TextView textView,
            RecyclerView recyclerView) {
        // The layout, three images, text and list are forwarded in the order received.
        super(component, view, layout, imageView1, imageView2, imageView3, textView, recyclerView);
    }
}
