/*
 * Holds a HorizontalScrollView whose touch scrolling is switched by canScroll through
 * setCanScroll. The field starts false, so touch scrolling is off until it is enabled.
 */
package app.track;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver.OnScrollChangedListener;
import android.widget.HorizontalScrollView;

import scroll.OnCustomScrollChangeListener;

public abstract class LockableHorizontalScrollView extends HorizontalScrollView {

    public boolean canScroll;

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // When canScroll is false the event is reported as handled without reaching
        // HorizontalScrollView, so touch does not scroll it; when true, the base class decides.
        return !canScroll || super.onTouchEvent(ev);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
    }

    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener listener) {
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
