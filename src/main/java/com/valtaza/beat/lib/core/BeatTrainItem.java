package com.valtaza.beat.lib.core;

import android.graphics.RectF;

/**
 * One pad of BeatTrainView: where it is drawn and whether it is lit.
 */
public class BeatTrainItem {
    /**
     * Set by BeatTrainView.onSizeChanged; it stays empty until the view is first laid out.
     */
    public final RectF rect = new RectF();
    public boolean highlighted;
}
