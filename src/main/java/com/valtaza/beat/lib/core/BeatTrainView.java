package com.valtaza.beat.lib.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.task.TaskRunnable;

/**
 * Four pads in a 2x2 grid. setBeatTrainBean plays the level's demo (TaskRunnable branch 12 lights
 * one pad per step with a sound); afterwards each tap is compared with the next step of the
 * pattern, and after the last step the share of right pads goes to the listener as a percent.
 * The demo stops when the view leaves its window.
 */
public class BeatTrainView extends View {

    public interface Listener {
        void onTrainFinish(int percent);
    }

    public final BeatTrainItem[] items = {new BeatTrainItem(), new BeatTrainItem(), new BeatTrainItem(), new BeatTrainItem()};
    public final Handler trainHandler = new Handler(Looper.getMainLooper());
    public BeatTrainBean trainData;
    /**
     * The demo step to play next.
     */
    public int currentIndex;
    /**
     * The value the demo gives a pad's highlighted; TrainBeatTask clears it 100 ms later.
     */
    public boolean highlightState = true;
    /**
     * True while the demo runs; taps count only after it.
     */
    public boolean playing;

    private int tapIndex;
    private int hits;
    private Listener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BeatTrainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The time between demo steps in ms.
     */
    public static int periodFor(BeatTrainView view) {
        return 60000 / view.trainData.bpm;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setBeatTrainBean(BeatTrainBean bean) {
        // Drops any demo still posted, so two demos never run at once when a new level is set.
        trainHandler.removeCallbacksAndMessages(null);
        trainData = bean;
        currentIndex = 0;
        tapIndex = 0;
        hits = 0;
        for (BeatTrainItem item : items) {
            item.highlighted = false;
        }
        // Taps are ignored for as long as this stays true.
        playing = true;
        trainHandler.post(new TaskRunnable(this, 12));
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // All posted steps are dropped, so the demo only runs again after another
        // setBeatTrainBean.
        trainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each pad is a quarter of the view, inset by 5% of the shorter side. For 400x400 the gap
        // is 20 and pad 0 spans 20 to 180.
        float gap = Math.min(w, h) * 0.05f;
        for (int i = 0; i < items.length; i++) {
            // Pad index order: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. The pattern
            // values are compared with these indexes.
            float left = (i % 2) * w / 2f;
            float top = (i / 2) * h / 2f;
            items[i].rect.set(left + gap, top + gap, left + w / 2f - gap, top + h / 2f - gap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (BeatTrainItem item : items) {
            paint.setColor(item.highlighted ? Color.YELLOW : Color.DKGRAY);
            canvas.drawRoundRect(item.rect, 24f, 24f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press is scored. Returning true for every action keeps the gesture coming to
        // this view.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Taps after the last step are ignored, so onTrainFinish fires at most once per
        // setBeatTrainBean.
        if (playing || trainData == null || tapIndex >= trainData.data.length) {
            return true;
        }
        for (int i = 0; i < items.length; i++) {
            if (items[i].rect.contains(event.getX(), event.getY())) {
                if (i == trainData.data[tapIndex]) {
                    hits++;
                }
                // A tap on any pad uses up the step, right or wrong. A tap between pads uses none.
                tapIndex++;
                if (tapIndex == trainData.data.length && listener != null) {
                    // Integer percent, rounded down: 5 right of 8 gives 62.
                    listener.onTrainFinish(hits * 100 / trainData.data.length);
                }
                break;
            }
        }
        return true;
    }
}
