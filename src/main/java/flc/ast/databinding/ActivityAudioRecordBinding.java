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
    public final ImageView backButton;
    public final TextView titleText;
    public final RecyclerView recordList;
    public final RelativeLayout rootLayout;

    /**
     * The parameter order differs from the field order. rootLayout comes before titleText, and the
     * binding component sits between titleText and recordList.
     */
    public ActivityAudioRecordBinding(View root, ImageView backButton, RelativeLayout rootLayout, TextView titleText, DataBindingComponent dataBindingComponent, RecyclerView recordList) {
        // Passes 0 as the local field count, so this binding observes no fields.
        super((Object) dataBindingComponent, root, 0);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recordList = recordList;
    }
}
