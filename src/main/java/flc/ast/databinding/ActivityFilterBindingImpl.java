/*
 * Binding for the filter screen with no bound variables: it forwards the layout, a GLTextureView,
 * button, text and list to the base class, marks pending rebinds with a dirty flag and keeps a
 * static id-to-index map.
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

public class ActivityFilterBindingImpl extends ActivityFilterBinding
{
    /**
     * Filled once in the static block with five view ids mapped to indexes 1 to 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, GLTextureView filterTextureView, ImageView backButton, TextView filterText, RecyclerView filterList) {
        super(bindingComponent, root, rootLayout, filterTextureView, backButton, filterText, filterList);
    }

    static {
        viewIdMap.put(2131362321, 1);
        viewIdMap.put(2131362322, 2);
        viewIdMap.put(2131361988, 3);
        viewIdMap.put(2131362157, 4);
        viewIdMap.put(2131363292, 5);
    }

    public long dirtyFlags;

    /**
     * Setting the flag under the lock before requestRebind keeps hasPendingBindings true until
     * executeBindings clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Resets the flag only; no view is updated.
     */
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true for any variable id and keeps no value.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
