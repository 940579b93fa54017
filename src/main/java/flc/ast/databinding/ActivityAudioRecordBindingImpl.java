/*
 * Binding for the audio record screen with no bound variables: a dirty flag tracks whether a
 * rebind is pending, and a static map pairs view ids with indexes.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityAudioRecordBindingImpl extends ActivityAudioRecordBinding
{
    /**
     * Filled once in the static block with four view ids mapped to indexes 1 to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public ActivityAudioRecordBindingImpl(View root, ImageView backButton, RelativeLayout rootLayout, TextView titleText, DataBindingComponent bindingComponent, RecyclerView recordList) {
        super(root, backButton, rootLayout, titleText, bindingComponent, recordList);
    }

    static {
        viewIdMap.put(2131362301, 1);
        viewIdMap.put(2131361988, 2);
        viewIdMap.put(2131363289, 3);
        viewIdMap.put(2131362357, 4);
    }

    public long dirtyFlags;

    /**
     * Setting the flag under the lock before requestRebind lets hasPendingBindings report true
     * until executeBindings clears it.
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
     * Only clears the flag; no views are updated.
     */
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
