/*
 * Binding for the audio speed screen with no bound variables, passing its seventeen views straight
 * to the base class; a dirty flag tracks a pending rebind and a static map pairs view ids with
 * indexes.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityAudioSpeedBindingImpl extends ActivityAudioSpeedBinding
{
    /**
     * Filled once in the static block with seventeen view ids mapped to indexes 1 to 17 in order.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Every argument is forwarded unchanged and in the same order to the base constructor.
     */
    public ActivityAudioSpeedBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout audioSpeedLayout, ImageView audioSpeedTest1, TextView audioSpeedText, ImageView beginAudioSpeed, ImageView endAudioSpeed, ImageView musicImage, ImageView playImage1, ImageView playImage2, SeekBar seekBar1, SeekBar seekBar2, SeekBar seekBar3, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, audioSpeedLayout, audioSpeedTest1, audioSpeedText, beginAudioSpeed, endAudioSpeed, musicImage, playImage1, playImage2, seekBar1, seekBar2, seekBar3, textView1, textView2, textView3, textView4, textView5, textView6);
    }

    static {
        viewIdMap.put(2131362303, 1);
        viewIdMap.put(2131362304, 2);
        viewIdMap.put(2131361988, 3);
        viewIdMap.put(2131363519, 4);
        viewIdMap.put(2131363520, 5);
        viewIdMap.put(2131363314, 6);
        viewIdMap.put(2131363521, 7);
        viewIdMap.put(2131363518, 8);
        viewIdMap.put(2131362305, 9);
        viewIdMap.put(2131363585, 10);
        viewIdMap.put(2131362384, 11);
        viewIdMap.put(2131363319, 12);
        viewIdMap.put(2131362383, 13);
        viewIdMap.put(2131363590, 14);
        viewIdMap.put(2131362388, 15);
        viewIdMap.put(2131363320, 16);
        viewIdMap.put(2131362387, 17);
    }

    public long dirtyFlags;

    /**
     * The flag goes to 1 under the lock before requestRebind, so hasPendingBindings is true from
     * then until executeBindings runs.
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
     * Accepts any variable id by returning true without storing the value.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false reports that no observed field change needs a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
