// Stand-in for the blankj util library's window toast (outside code): the view in a window of its own.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

import app.task.TaskRunnable;

public final class Q_2 extends O {
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private WindowManager windowManager;

    public Q_2(int type) {
        this(T_2.e, type);
    }

    /** Type 0 shows the toast in the top activity's window. */
    public Q_2(T_2 settings, int type) {
        super(settings);
        params.type = type;
    }

    @Override
    public void d() {
        Context context = g_2.i();
        if (params.type == 0) {
            context = a_2.b();
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        }
        if (context == null) return;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.y = g_2.e(64);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(c, params);
        // Task 10 takes the view away again after a short toast's time.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 10), 2000);
    }

    /** Takes the view out of its window. */
    public void a() {
        if (windowManager == null) return;
        windowManager.removeViewImmediate(c);
        windowManager = null;
    }
}
