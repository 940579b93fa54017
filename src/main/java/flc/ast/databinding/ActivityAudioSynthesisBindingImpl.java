/*
 * Binding for the audio synthesis screen with no bound variables: it forwards its views to the
 * base class, tracks a pending rebind with a dirty flag and keeps a static id-to-index map.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityAudioSynthesisBindingImpl extends ActivityAudioSynthesisBinding
{
    /**
     * Filled once in the static block with five view ids mapped to indexes 1 to 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public ActivityAudioSynthesisBindingImpl(View root, ImageView backButton, RelativeLayout rootLayout, TextView synthesisText, TextView titleText, DataBindingComponent bindingComponent, RecyclerView sourceList) {
        super(root, backButton, rootLayout, synthesisText, titleText, bindingComponent, sourceList);
    }

    static {
        viewIdMap.put(2131362306, 1);
        viewIdMap.put(2131362309, 2);
        viewIdMap.put(2131361988, 3);
        viewIdMap.put(2131363522, 4);
        viewIdMap.put(2131363290, 5);
    }

    public long dirtyFlags;

    /**
     * The flag is set under the lock before requestRebind, so hasPendingBindings reads true until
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
     * Only resets the flag; nothing is written to the views.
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
