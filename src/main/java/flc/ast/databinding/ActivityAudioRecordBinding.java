/*
 * Base binding for the audio record screen that keeps the passed back button, root layout, title
 * text and record list in four one-letter fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAudioRecordBinding extends ViewDataBinding
{
    public final ImageView b;
    public final TextView c;
    public final RecyclerView d;
    public final RelativeLayout a;

    /**
     * b takes backButton, a rootLayout, c titleText, d recordList; super gets the component cast
     * to Object, the root and 0.
     */
    public ActivityAudioRecordBinding(View root, ImageView backButton, RelativeLayout rootLayout, TextView titleText, DataBindingComponent dataBindingComponent, RecyclerView recordList) {
        super((Object) dataBindingComponent, root, 0);
        this.b = backButton;
        this.a = rootLayout;
        this.c = titleText;
        this.d = recordList;
    }
}
