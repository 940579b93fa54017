/*
 * Draws the bar as a row of dots and lights the position the Beater reports through onNext. The
 * view listens to the Beater only while it is attached to a window. The beat count comes from
 * setBeats, or from the settings listener that getBeatSetListener returns, which this view does
 * not register itself.
 */
package com.valtaza.beat.lib.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one dot per beat of the bar and highlights the beat the Beater played last (the first
 * beat in the accent colour).
 */
public class BeatView extends View {

    private int beats = 4;
    /**
     * -1 matches no index, so no dot is lit until the next beat arrives.
     */
    private int current = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final BeatSettingManager.Listener beatSetListener = manager -> setBeats(manager.getBeats());
    private final BeaterListener beaterListener = position -> {
        current = position.intValue();
        invalidate();
    };

    public BeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBeats(int beats) {
        this.beats = beats;
        current = -1;
        invalidate();
    }

    public BeatSettingManager.Listener getBeatSetListener() {
        return beatSetListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Beater.getInstance().addListener(beaterListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        Beater.getInstance().delListener(beaterListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each beat gets an equal cell. A width of 400 with 4 beats gives cells of 100 and dots
        // centred at 50, 150, 250 and 350, with radius 30 when the height is at least 100.
        float cell = getWidth() / (float) beats;
        float radius = Math.min(cell, getHeight()) * 0.3f;
        for (int i = 0; i < beats; i++) {
            if (i == current) {
                paint.setColor(i == 0 ? Color.RED : Color.WHITE);
            } else {
                paint.setColor(Color.GRAY);
            }
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
