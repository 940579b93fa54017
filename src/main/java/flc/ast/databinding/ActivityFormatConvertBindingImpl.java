/*
 * Binding for the format convert screen with no bound variables: it forwards its layout, buttons,
 * list, seek bar and texts unchanged to the base class, marks pending rebinds with a dirty flag
 * and keeps a static map from view ids to indexes.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityFormatConvertBindingImpl extends ActivityFormatConvertBinding
{
    /**
     * Filled once in the static block with ten view ids mapped to indexes 1 to 10 in order.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public ActivityFormatConvertBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, ImageView backButton, TextView convertText, ImageView playFormatPlay, RecyclerView formatList, SeekBar formatPro, TextView startTimeText, TextView titleText, TextView tvAmplification, TextView tvSampleRate) {
        super(bindingComponent, root, rootLayout, backButton, convertText, playFormatPlay, formatList, formatPro, startTimeText, titleText, tvAmplification, tvSampleRate);
    }

    static {
        viewIdMap.put(2131362323, 1);
        viewIdMap.put(2131361988, 2);
        viewIdMap.put(2131362325, 3);
        viewIdMap.put(2131363543, 4);
        viewIdMap.put(2131363544, 5);
        viewIdMap.put(2131363542, 6);
        viewIdMap.put(2131363545, 7);
        viewIdMap.put(2131363317, 8);
        viewIdMap.put(2131363294, 9);
        viewIdMap.put(2131362324, 10);
    }

    public long dirtyFlags;

    /**
     * The flag goes to 1 under the lock before requestRebind, so hasPendingBindings reports true
     * from then until executeBindings resets it.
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
     * Clears the flag under the lock; no views are written.
     */
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Accepts any variable id by returning true; the value is dropped.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false reports that no observed field change calls for a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
