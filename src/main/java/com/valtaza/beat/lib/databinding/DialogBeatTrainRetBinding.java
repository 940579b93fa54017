/*
 * Gives the training result dialog typed access to its next, percent and retry text views, all
 * passed in by the constructor.
 */
package com.valtaza.beat.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the training result dialog's views as final fields; no fields are observed.
 */
public abstract class DialogBeatTrainRetBinding extends ViewDataBinding {
    public final TextView tvNext;
    public final TextView tvPercent;
    public final TextView tvRetry;

    public DialogBeatTrainRetBinding(DataBindingComponent component, View view, TextView tvNext, TextView tvPercent,
            TextView tvRetry) {
        // The 0 is the local field count, since this binding observes no fields; the component is
        // passed up as an Object.
        super((Object) component, view, 0);
        this.tvNext = tvNext;
        this.tvPercent = tvPercent;
        this.tvRetry = tvRetry;
    }
}
