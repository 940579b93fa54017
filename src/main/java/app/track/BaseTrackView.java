/*
 * Draws a trim bar for a timed clip: a full-width track with two draggable handle bitmaps, shading
 * outside and between them, a play cursor and optional mm:ss labels for the start and end times.
 * onMeasure lays out every rectangle and derives pixelsPerMs from the space left between the
 * handles. The touch handler moves the rectangles directly and converts handle positions back to
 * milliseconds. The start handle's left edge sits at leftPadding + time * pixelsPerMs, and the end
 * handle's left edge and the cursor sit at leftPadding + handleWidth + time * pixelsPerMs.
 * startBitmap, endBitmap, the paints and the time texts must be set before the first measure and
 * draw.
 */
package app.track;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import stark.common.basic.utils.TimeUtil;

public abstract class BaseTrackView extends View {

    public Paint trackPaint;

    /**
     * Copy of the start handle inset by verticalInset; it runs from the left padding to the start
     * handle's right edge and is shaded with shadowColor as the region before the selection.
     */
    public RectF trackRect;

    public RectF startHandleRect;

    public RectF endHandleRect;

    /**
     * Gap between the two handles, the selected span, filled with middleShadowColor.
     */
    public RectF middleShadowRect;

    public Paint timePaint;

    public Paint cursorPaint;

    public BaseTrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the end handle's left edge to rightBound and is shaded like trackRect as the
     * region after the selection.
     */
    public RectF endHighlightRect;

    /**
     * Right content edge, measured width minus right padding; the end handle is clamped to it.
     */
    public float rightBound;

    /**
     * Track width left after both handle widths; the full duration maps onto it.
     */
    public int usableWidth;

    /**
     * Previous pointer position; each MOVE takes its delta from lastTouchX and then overwrites it.
     */
    public float lastTouchX, lastTouchY;

    public float leftPadding;

    public Bitmap startBitmap;
    public Bitmap endBitmap;
    public float cornerRadius;

    public int trackColor;
    public int shadowColor;
    public int middleShadowColor;

    /**
     * ACTION_DOWN sets the one whose rectangle was hit, testing start, end, then middle; UP and
     * CANCEL clear all three.
     */
    public boolean draggingStart, draggingEnd, draggingMiddle;

    /**
     * Stays 0 until a measure or setDuration sees both a positive duration and a positive usable
     * width.
     */
    public float pixelsPerMs;

    public int textPadding;

    public TimePosition timePos;

    public boolean showTime;

    public int verticalInset;

    public TrackChangeListener listener;

    /**
     * Times at ACTION_DOWN, compared when the drag ends to decide whether the listener hears about
     * it.
     */
    public long originalStartTime, originalEndTime;

    public long startTime, endTime, duration;
    public String startTimeText, endTimeText;

    /**
     * Cursor time in ms, drawn at the same x as an end handle set to that time.
     */
    public long playTime;

    public float textHeight, startTextX, startTextY, endTextX, endTextY;

    /**
     * CENTER places labels beside the handles with x as the text's left edge, hence LEFT
     * alignment; TOP and BOTTOM centre a label over its handle. textHeight is the full font
     * extent, abs(top) + abs(bottom), and feeds getCalHeight and the top offset used in onMeasure.
     */
    public final void updateTextMetrics() {
        if (timePaint == null) {
            return;
        }
        if (timePos == TimePosition.CENTER) {
            timePaint.setTextAlign(Paint.Align.LEFT);
        } else {
            timePaint.setTextAlign(Paint.Align.CENTER);
        }
        Paint.FontMetrics metrics = timePaint.getFontMetrics();
        textHeight = Math.abs(metrics.bottom) + Math.abs(metrics.top);
    }

    /**
     * Needs timePaint and startHandleRect, plus startTimeText when the label goes above or below.
     */
    public final void layoutStartText() {
        if (timePos == TimePosition.TOP || timePos == TimePosition.BOTTOM) {
            if (timePos == TimePosition.TOP) {
                startTextY = getPaddingTop() + Math.abs(timePaint.getFontMetrics().top);
            } else {
                startTextY = startHandleRect.bottom + textPadding + Math.abs(timePaint.getFontMetrics().top);
            }
            startTextX = startHandleRect.left + startHandleRect.width() / 2f;
            float startTimeTextWidth = timePaint.measureText(startTimeText);
            // Shifts a centred label right so its left edge does not pass the left padding: a
            // handle centre at 25 with an 80-wide label starts at -15, so with padding 0 it moves
            // 15 to x 40.
            if (startTextX - startTimeTextWidth / 2f < getPaddingLeft()) {
                startTextX += (getPaddingLeft() - (startTextX - startTimeTextWidth / 2f));
            }
        } else {
            // CENTER puts the label just right of the start handle, its baseline at the handle's
            // vertical middle.
            startTextX = startHandleRect.right + textPadding;
            startTextY = startHandleRect.top + startHandleRect.height() / 2f;
        }
    }

    /**
     * Mirror of layoutStartText for the end label; endTimeText is measured in every mode, so it
     * must be non-null.
     */
    public final void layoutEndText() {
        float endTimeTextWidth = timePaint.measureText(endTimeText);
        if (timePos == TimePosition.TOP || timePos == TimePosition.BOTTOM) {
            if (timePos == TimePosition.TOP) {
                endTextY = getPaddingTop() + Math.abs(timePaint.getFontMetrics().top);
            } else {
                endTextY = endHandleRect.bottom + textPadding + Math.abs(timePaint.getFontMetrics().top);
            }
            endTextX = endHandleRect.left + endHandleRect.width() / 2f;
            // Shifts the label left so its right edge stays inside the right padding.
            if (endTextX + endTimeTextWidth / 2f > getMeasuredWidth() - getPaddingRight()) {
                endTextX -= (endTextX + endTimeTextWidth / 2f - (getMeasuredWidth() - getPaddingRight()));
            }
        } else {
            // With LEFT alignment x is the left edge, so the width is subtracted to end the label
            // textPadding before the end handle.
            endTextX = endHandleRect.left - textPadding - endTimeTextWidth;
            endTextY = endHandleRect.top + endHandleRect.height() / 2f;
        }
    }

    /**
     * Keeps the parent's width but replaces the height with getCalHeight.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getCalHeight();
        setMeasuredDimension(measuredWidth, measuredHeight);
        leftPadding = getPaddingLeft();
        // startBitmap must be set before the first measure; every measure rebuilds the rectangles
        // with the handles at both ends, then moves them to startTime and endTime.
        startHandleRect = new RectF(0, 0, startBitmap.getWidth(), startBitmap.getHeight());
        if (showTime && timePos == TimePosition.TOP) {
            // Leaves a label row plus textPadding above the handles.
            startHandleRect.offset(getPaddingLeft(), getPaddingTop() + textHeight + textPadding);
        } else {
            startHandleRect.offset(getPaddingLeft(), getPaddingTop());
        }
        trackRect = new RectF(startHandleRect);
        // trackRect, endHighlightRect and middleShadowRect all take this inset height, so the
        // shading is shorter than the handles by verticalInset at top and bottom.
        trackRect.top += verticalInset;
        trackRect.bottom -= verticalInset;
        layoutStartText();
        rightBound = measuredWidth - getPaddingRight();
        endHandleRect = new RectF(startHandleRect);
        endHandleRect.right = rightBound;
        endHandleRect.left = endHandleRect.right - startHandleRect.width();
        endHighlightRect = new RectF(endHandleRect);
        endHighlightRect.top = trackRect.top;
        endHighlightRect.bottom = trackRect.bottom;
        layoutEndText();
        middleShadowRect = new RectF();
        middleShadowRect.left = startHandleRect.right;
        middleShadowRect.right = endHandleRect.left;
        middleShadowRect.top = trackRect.top;
        middleShadowRect.bottom = trackRect.bottom;
        // Example: width 1000, no padding and 50-wide handles give usableWidth 900.
        usableWidth = (int) (rightBound - leftPadding - startBitmap.getWidth() * 2);
        // With no duration yet the handles stay at both ends and pixelsPerMs keeps its previous
        // value.
        if (duration > 0) {
            // Continuing the example, duration 90000 gives 0.01 px/ms; startTime 30000 moves the
            // start handle to x 300, and endTime 60000 pulls the end handle back 300 from 950 to
            // 650, which is 50 + 60000 * 0.01.
            pixelsPerMs = usableWidth * 1.0f / duration;
            startHandleRect.offset(startTime * pixelsPerMs, 0);
            endHandleRect.offset((endTime - duration) * pixelsPerMs, 0);
            // Shading edges follow the moved handles, and both labels are laid out again for the
            // new positions.
            trackRect.right = middleShadowRect.left = startHandleRect.right;
            endHighlightRect.left = middleShadowRect.right = endHandleRect.left;
            layoutStartText();
            layoutEndText();
        }
    }

    /**
     * Handle bitmap height plus vertical padding, plus one label row and textPadding when times
     * sit above or below; CENTER labels add nothing. Example: bitmap 60, no padding, textHeight
     * 30.5 and textPadding 4 give 30 after the int cast, then 34, then 94.
     */
    public int getCalHeight() {
        int height = getPaddingTop() + getPaddingBottom();
        if (showTime && (timePos == TimePosition.TOP || timePos == TimePosition.BOTTOM)) {
            height = (int) (height + textHeight) + textPadding;
        }
        return startBitmap.getHeight() + height;
    }

    /**
     * Paint order sets the layering: background, track bitmap, shading outside the selection,
     * middle fill, handles, cursor, then labels on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trackPaint.setColor(trackColor);
        // The background spans the full content width wherever the handles are.
        RectF bgRect = new RectF(trackRect);
        bgRect.left = leftPadding;
        bgRect.right = rightBound;
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, trackPaint);

        // the audio view's track bitmap spans the whole track width
        StkAudioTrackView trackView = (StkAudioTrackView) this;
        if (trackView.trackBitmap != null) {
            RectF bitmapRect = new RectF(trackView.trackRect);
            bitmapRect.left = trackView.leftPadding;
            bitmapRect.right = trackView.rightBound;
            canvas.drawBitmap(trackView.trackBitmap, null, bitmapRect, null);
        }
        trackPaint.setColor(shadowColor);
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint);
        canvas.drawRoundRect(endHighlightRect, cornerRadius, cornerRadius, trackPaint);
        trackPaint.setColor(middleShadowColor);
        canvas.drawRoundRect(middleShadowRect, 0, 0, trackPaint);
        canvas.drawBitmap(startBitmap, null, startHandleRect, null);
        canvas.drawBitmap(endBitmap, null, endHandleRect, null);

        // Uses the same mapping as the end handle's left edge: with the numbers from onMeasure,
        // playTime 45000 draws at 50 + 450 = 500.
        float startPlayX = leftPadding + startHandleRect.width() + playTime * pixelsPerMs;

        canvas.drawLine(startPlayX, trackRect.top, startPlayX, trackRect.bottom, cursorPaint);


        // Label positions are still kept current while showTime is off; only the drawing is
        // skipped.
        if (!showTime) {
            return;
        }
        canvas.drawText(startTimeText, startTextX, startTextY, timePaint);
        canvas.drawText(endTimeText, endTextX, endTextY, timePaint);
    }

    /**
     * A gesture claims the start handle, the end handle or the middle span on DOWN. MOVE shifts
     * the claimed rectangles by the clamped x delta, recomputes the time and repaints. UP or
     * CANCEL reports a changed result once to the listener.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The snapshot is taken before the hit tests, so a drag that ends where it began
                // fires no callback.
                originalStartTime = startTime;
                originalEndTime = endTime;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                if (startHandleRect.contains(lastTouchX, lastTouchY)) {
                    draggingStart = true;
                    return true;
                } else if (endHandleRect.contains(lastTouchX, lastTouchY)) {
                    draggingEnd = true;
                    return true;
                } else if (middleShadowRect.contains(lastTouchX, lastTouchY)) {
                    draggingMiddle = true;
                    return true;
                }
                // Touches outside all three rectangles fall through to View's default handling.
                break;
            case MotionEvent.ACTION_MOVE:
                float curTouchX = event.getX();
                float deltaX = curTouchX - lastTouchX;
                lastTouchX = curTouchX;
                if (draggingStart) {
                    // Stops an enclosing scroll container from taking over the gesture while
                    // dragging.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (deltaX != 0) {
                        if (deltaX > 0) {

                            // Limits a rightward move to the gap, so the start handle can at most
                            // touch the end handle.
                            if (endHandleRect.left - startHandleRect.right < deltaX) {
                                deltaX = endHandleRect.left - startHandleRect.right;
                            }
                            startHandleRect.offset(deltaX, 0);

                            middleShadowRect.left += deltaX;
                            if (middleShadowRect.left > middleShadowRect.right) {
                                middleShadowRect.left = middleShadowRect.right;
                            }
                        } else {

                            // deltaX is negative here; it is clamped so the start handle's left
                            // edge stops at leftPadding.
                            if (leftPadding - startHandleRect.left > deltaX) {
                                deltaX = leftPadding - startHandleRect.left;
                            }
                            startHandleRect.offset(deltaX, 0);

                            middleShadowRect.left += deltaX;
                            if (middleShadowRect.left < startHandleRect.right) {
                                middleShadowRect.left = startHandleRect.right;
                            }
                        }
                        // Clamping can shrink deltaX to 0 when the handle already sits at its
                        // limit; then nothing is recomputed or redrawn.
                        if (deltaX != 0) {
                            trackRect.right = startHandleRect.right;
                            // Inverse of the onMeasure mapping, truncated to whole ms: a left edge
                            // at 305 with 0.01 px/ms gives 30500.
                            startTime = (long) ((startHandleRect.left - leftPadding) / pixelsPerMs);
                            startTimeText = TimeUtil.getMmss(startTime);
                            layoutStartText();
                            invalidate();
                        }
                    }
                    return true;

                } else if (draggingEnd) {

                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (deltaX != 0) {
                        if (deltaX > 0) {
                            // Rightward moves stop at rightBound.
                            if (rightBound - endHandleRect.right < deltaX) {
                                deltaX = rightBound - endHandleRect.right;
                            }
                            endHandleRect.offset(deltaX, 0);

                            middleShadowRect.right += deltaX;
                            if (middleShadowRect.right > endHandleRect.left) {
                                middleShadowRect.right = endHandleRect.left;
                            }
                        } else {

                            // Leftward moves stop when the end handle touches the start handle.
                            if (startHandleRect.right - endHandleRect.left > deltaX) {
                                deltaX = startHandleRect.right - endHandleRect.left;
                            }
                            endHandleRect.offset(deltaX, 0);

                            middleShadowRect.right += deltaX;
                            if (middleShadowRect.right < middleShadowRect.left) {
                                middleShadowRect.right = middleShadowRect.left;
                            }
                        }
                        if (deltaX != 0) {
                            endHighlightRect.left = endHandleRect.left;
                            // Subtracts the start handle's width because end times are counted
                            // from where the usable track begins, after the start handle.
                            endTime = (long) ((endHandleRect.left - leftPadding - startHandleRect.width()) / pixelsPerMs);
                            endTimeText = TimeUtil.getMmss(endTime);
                            layoutEndText();
                            invalidate();
                        }
                    }
                    return true;
                } else if (draggingMiddle) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (deltaX != 0) {
                        // The whole selection is clamped against the outer bounds only, so its
                        // pixel width stays the same.
                        if (deltaX > 0) {
                            if (rightBound - endHandleRect.right < deltaX) {
                                deltaX = rightBound - endHandleRect.right;
                            }
                        } else {
                            if (leftPadding - startHandleRect.left > deltaX) {
                                deltaX = leftPadding - startHandleRect.left;
                            }
                        }

                        if (deltaX != 0) {
                            startHandleRect.offset(deltaX, 0);
                            middleShadowRect.offset(deltaX, 0);
                            endHandleRect.offset(deltaX, 0);

                            trackRect.right = startHandleRect.right;
                            endHighlightRect.left = endHandleRect.left;
                            // Both times are recomputed from the new handle positions.
                            startTime = (long) ((startHandleRect.left - leftPadding) / pixelsPerMs);
                            endTime = (long) ((endHandleRect.left - leftPadding - startHandleRect.width()) / pixelsPerMs);
                            startTimeText = TimeUtil.getMmss(startTime);
                            endTimeText = TimeUtil.getMmss(endTime);
                            layoutStartText();
                            layoutEndText();
                            invalidate();
                        }
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the dragged part is reported, and only if its time differs from the
                // ACTION_DOWN snapshot.
                if (listener != null) {
                    if (draggingStart) {
                        if (startTime != originalStartTime) {
                            listener.onStartChanged(startTime);
                        }
                    } else if (draggingEnd) {
                        if (endTime != originalEndTime) {
                            listener.onEndChanged(endTime);
                        }
                    } else if (draggingMiddle) {
                        // A middle drag reports the new end first, then the new start through
                        // onPositionChanged.
                        if (startTime != originalStartTime || endTime != originalEndTime) {
                            listener.onEndChanged(endTime);
                            listener.onPositionChanged(startTime);
                        }
                    }
                }
                // The flags are cleared even without a listener, so the next gesture starts
                // unclaimed.
                draggingStart = draggingEnd = draggingMiddle = false;
                break;
        }

        // Claimed DOWN and MOVE events have already returned; UP, CANCEL and unclaimed events
        // still go through View's handling.
        return super.onTouchEvent(event);
    }

    public void setTrackBgColor(int trackBgColor) {
        this.trackColor = trackBgColor;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public void setMiddleShadowColor(int middleShadowColor) {
        this.middleShadowColor = middleShadowColor;
        invalidate();
    }

    /**
     * Label placement changes the view height and the rectangle layout, so it requests a layout
     * pass, not just a redraw.
     */
    public void setTimePos(TimePosition timePos) {
        if (this.timePos == timePos) {
            return;
        }
        this.timePos = timePos;
        updateTextMetrics();
        requestLayout();
    }

    /**
     * Text size changes textHeight and with it the height; it is ignored until timePaint exists.
     */
    public void setTimeTextSize(float timeTextSize) {
        if (timePaint != null) {
            timePaint.setTextSize(timeTextSize);
            updateTextMetrics();
            requestLayout();
        }
    }

    public void setTimeTextColor(@ColorInt int timeTextColor) {
        if (timePaint != null) {
            timePaint.setColor(timeTextColor);
            invalidate();
        }
    }

    public long getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setListener(TrackChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Zero, negative and unchanged values are ignored. A new duration selects up to the end of the
     * clip, because endTime becomes the full length.
     */
    public void setDuration(long duration) {
        if (duration <= 0) {
            return;
        }
        if (this.duration == duration) {
            return;
        }
        this.duration = duration;
        endTime = duration;
        endTimeText = TimeUtil.getMmss(duration);
        // usableWidth is 0 before the first measure, and onMeasure then derives pixelsPerMs
        // itself. The handle rectangles are not moved here; onMeasure places them from startTime
        // and endTime.
        if (usableWidth > 0) {
            pixelsPerMs = (usableWidth * 1.0f / this.duration);
            layoutEndText();
        }
        invalidate();
    }

    /**
     * Skips the repaint when the cursor time is unchanged.
     */
    public void setPlayTime(long playTime) {
        if (this.playTime == playTime) {
            return;
        }
        this.playTime = playTime;
        invalidate();
    }
}
