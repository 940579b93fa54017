/*
 * Holds the dialog's close ImageView and its seven option TextViews as final fields, each assigned
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * More-options dialog; the options follow ascending view id order. No fields are observed.
 */
public abstract class DialogMoreBinding extends ViewDataBinding {
    public final ImageView closeView;
    public final TextView settingView;
    public final TextView removeView;
    public final TextView insertView;
    public final TextView spaceView;
    public final TextView doubleView;
    public final TextView importView;
    public final TextView exportView;

    /**
     * All seven option arguments share the TextView type, so a call with two of them swapped still
     * compiles; only position decides which field each view lands in. The base class is told there
     * are zero observable fields.
     */
    public DialogMoreBinding(DataBindingComponent component, View view, ImageView closeView, TextView settingView, TextView removeView, TextView insertView, TextView spaceView, TextView doubleView, TextView importView, TextView exportView) {
        super((Object) component, view, 0);
        this.closeView = closeView;
        this.settingView = settingView;
        this.removeView = removeView;
        this.insertView = insertView;
        this.spaceView = spaceView;
        this.doubleView = doubleView;
        this.importView = importView;
        this.exportView = exportView;
    }
}
