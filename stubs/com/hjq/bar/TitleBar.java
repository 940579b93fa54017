// Stand-in for the TitleBar library's view (outside code): a view that listens to its own layout.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TitleBar extends View implements View.OnLayoutChangeListener {
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
