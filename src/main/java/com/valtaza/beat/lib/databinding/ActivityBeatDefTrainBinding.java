/*
 * Gives the beat-training screen typed access to its pad view and back image, both passed in by
 * the constructor.
 */
package com.valtaza.beat.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.beat.lib.core.BeatTrainView;

/**
 * Holds the beat-training screen's views as final fields; no fields are observed.
 */
public abstract class ActivityBeatDefTrainBinding extends ViewDataBinding {
    public final BeatTrainView beatTrainView;
    public final ImageView ivBack;

    public ActivityBeatDefTrainBinding(DataBindingComponent component, View view, BeatTrainView beatTrainView,
            ImageView ivBack) {
        // The 0 is the local field count, since this binding observes no fields; the component is
        // passed up as an Object.
        super((Object) component, view, 0);
        this.beatTrainView = beatTrainView;
        this.ivBack = ivBack;
    }
}
