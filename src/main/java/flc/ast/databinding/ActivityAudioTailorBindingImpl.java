/*
 * Binding for the audio tailor screen with no bound variables: it forwards the layout, buttons,
 * texts and an StkAudioTrackView to the base class, tracks pending rebinds with a dirty flag and
 * keeps a static id-to-index map.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

public class ActivityAudioTailorBindingImpl extends ActivityAudioTailorBinding
{
    /**
     * Filled once in the static block with seven view ids mapped to indexes 1 to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public ActivityAudioTailorBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, ImageView backButton, TextView nameText, ImageView playBtn, StkAudioTrackView rulerView, TextView startTimeText, TextView titleText) {
        super(bindingComponent, root, rootLayout, backButton, nameText, playBtn, rulerView, startTimeText, titleText);
    }

    static {
        viewIdMap.put(2131362310, 1);
        viewIdMap.put(2131362311, 2);
        viewIdMap.put(2131361988, 3);
        viewIdMap.put(2131363527, 4);
        viewIdMap.put(2131363528, 5);
        viewIdMap.put(2131363475, 6);
        viewIdMap.put(2131362312, 7);
    }

    public long dirtyFlags;

    /**
     * The flag is set to 1 under the lock, then requestRebind is called, so hasPendingBindings is
     * true until executeBindings clears it.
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
     * Clears the flag without touching any view.
     */
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true for every id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
