/*
 * Measures a centred picker list so that the first and last items can scroll to the middle, and
 * keeps each item's scale and alpha in step with every scroll and jump. Measuring treats item 0's
 * size as every item's size and pads the RecyclerView by the space left over, with clipToPadding
 * off so items are drawn inside the padding. onMeasure uses the RecyclerView reference stored in
 * onAttachedToWindow. The constructor fixes the orientation to vertical.
 */
package flc.ast.view;

import support.PickerScrollListener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.beat.lib.core.BeatSoundType;

import flc.ast.adapter.NoteAdapter;
import flc.ast.adapter.TimbreAdapter;
import flc.ast.dialog.BeatDialog;
import flc.ast.dialog.NoteDialog;
import flc.ast.dialog.TimbreDialog;

/**
 * A vertical LinearLayoutManager for picker lists: a LinearSnapHelper pulls the nearest item to
 * the center, items shrink and fade with their distance from the center, and when scrolling stops
 * the centered item is passed to the dialog held by onScrollStopChangeListener.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    public final int orientation;
    /**
     * Scale and alpha reached at half the list's length from the centre and beyond; an item
     * exactly at the centre stays at 1.
     */
    public float scaleFactor = 0.5f;
    public boolean alphaEnabled = true;
    /**
     * Set to 0 by the constructor; a positive value fixes how many items fit and turns off
     * auto-measure.
     */
    public int visibleCount = -1;

    public RecyclerView recyclerView;
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();

    /**
     * Supplies the type, adapter and dialog that onScrollStateChanged uses when a scroll settles.
     */
    public PickerScrollListener onScrollStopChangeListener;

    public PickerLayoutManager(Context context) {
        super(context, VERTICAL, false);
        visibleCount = 0;
        orientation = VERTICAL;
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Scales are applied after the base layout has placed the children, and not in pre-layout
     * passes.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if (getItemCount() >= 0 && !state.isPreLayout()) {
            if (orientation == HORIZONTAL) {
                applyHorizontalScale();
            } else if (orientation == VERTICAL) {
                applyVerticalScale();
            }
        }
    }

    /**
     * Works like applyVerticalScale, but along x with half the width as the limit.
     */
    public final void applyHorizontalScale() {
        float width = (float) getWidth();
        float midpoint = width / 2f;
        float scaleDownBy = 1f - scaleFactor;
        float childCenter;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childStart = getDecoratedLeft(child);
            int childEnd = getDecoratedRight(child);
            childCenter = (childStart + childEnd) / 2f;
            float dist = Math.abs(midpoint - childCenter);
            float scalePct = Math.min(midpoint, dist) * (-1f * scaleDownBy) / midpoint + 1f;
            child.setScaleX(scalePct);
            child.setScaleY(scalePct);
            if (alphaEnabled) {
                child.setAlpha(scalePct);
            }
        }
    }

    /**
     * Scale falls linearly from 1 at the centre to scaleFactor at a distance of half the height,
     * and stays there beyond it. Example: height 600 and scaleFactor 0.5 give a child centred 150
     * px from the middle 1 - 150 * 0.5 / 300 = 0.75 on both axes, and the same alpha when
     * alphaEnabled.
     */
    public final void applyVerticalScale() {
        float height = (float) getHeight();
        float midpoint = height / 2f;
        float scaleDownBy = 1f - scaleFactor;
        float childCenter;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childStart = getDecoratedTop(child);
            int childEnd = getDecoratedBottom(child);
            childCenter = (childStart + childEnd) / 2f;
            float dist = Math.abs(midpoint - childCenter);
            float scalePct = Math.min(midpoint, dist) * (-1f * scaleDownBy) / midpoint + 1f;
            child.setScaleX(scalePct);
            child.setScaleY(scalePct);
            if (alphaEnabled) {
                child.setAlpha(scalePct);
            }
        }
    }

    /**
     * Rescales the children currently laid out, then hands the jump to LinearLayoutManager.
     */
    @Override
    public final void scrollToPosition(int position) {
        if (orientation == HORIZONTAL) {
            applyHorizontalScale();
        } else if (orientation == VERTICAL) {
            applyVerticalScale();
        }
        super.scrollToPosition(position);
    }

    @Override
    public final void scrollToPositionWithOffset(int position, int offset) {
        if (orientation == HORIZONTAL) {
            applyHorizontalScale();
        } else if (orientation == VERTICAL) {
            applyVerticalScale();
        }
        super.scrollToPositionWithOffset(position, offset);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (orientation == HORIZONTAL) {
            applyHorizontalScale();
        } else if (orientation == VERTICAL) {
            applyVerticalScale();
        }
        super.smoothScrollToPosition(recyclerView, state, position);
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        applyHorizontalScale();
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Runs on every scroll step, so size and alpha follow the finger.
        applyVerticalScale();
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * When scrolling settles, the view the snap helper would centre is the picked item, and its
     * adapter position indexes the adapter's data.
     */
    @Override
    public final void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && onScrollStopChangeListener != null && snapHelper != null) {
            View snapView = snapHelper.findSnapView(this);
            int position = getPosition(snapView);
            PickerScrollListener callback = onScrollStopChangeListener;
            // the callback's type decides which dialog receives the snapped item
            switch (callback.type) {
                // Types 8 and 9 both read ints from a NoteAdapter; any other type is read as a
                // TimbreAdapter of BeatSoundType items.
                case 8: {
                    int value = ((NoteAdapter) callback.adapter).getItem(position);
                    BeatDialog.assignBeat((BeatDialog) callback.dialog, value);
                    break;
                }
                case 9: {
                    int value = ((NoteAdapter) callback.adapter).getItem(position);
                    NoteDialog.assignNote((NoteDialog) callback.dialog, value);
                    break;
                }
                default: {
                    BeatSoundType item = ((TimbreAdapter) callback.adapter).getItem(position);
                    TimbreDialog.assignTimbre((TimbreDialog) callback.dialog, item);
                    break;
                }
            }
        }
    }

    @Override
    public final boolean isAutoMeasureEnabled() {
        // With a fixed visible count, this manager sizes the list itself in onMeasure.
        if (visibleCount > 0) {
            return false;
        }
        return super.isAutoMeasureEnabled();
    }

    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // With no items, the children are cleared and measuring is skipped.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // Item 0 is measured and its size is used as the size of every item.
        View itemView = recycler.getViewForPosition(0);
        measureChildWithMargins(itemView, widthSpec, heightSpec);
        int itemWidth = itemView.getMeasuredWidth();
        int itemHeight = itemView.getMeasuredHeight();
        if (visibleCount > 0) {
            if (orientation == HORIZONTAL) {
                int padding = (visibleCount - 1) * itemWidth / 2;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(padding, 0, padding, 0);
                super.onMeasure(recycler, state, View.MeasureSpec.makeMeasureSpec(itemWidth * visibleCount, View.MeasureSpec.EXACTLY), heightSpec);
            } else if (orientation == VERTICAL) {
                // Example: visibleCount 5 with 100 px items gives a 500 px list and 200 px padding
                // at each end, so the first item can sit in the middle slot.
                int padding = (visibleCount - 1) * itemHeight / 2;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, padding, 0, padding);
                super.onMeasure(recycler, state, widthSpec, View.MeasureSpec.makeMeasureSpec(itemHeight * visibleCount, View.MeasureSpec.EXACTLY));
            }
        } else {
            if (orientation == HORIZONTAL) {
                int padding = (getWidth() - itemWidth) / 2;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(padding, 0, padding, 0);
            } else if (orientation == VERTICAL) {
                // Without a count, the padding centres one item in the current height: 600 high
                // with 100 px items gives 250 at the top and bottom.
                int padding = (getHeight() - itemHeight) / 2;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, padding, 0, padding);
            }
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }
}
