// Stand-in for the blankj util library's toast utils (outside code): a toast is the app's TaskRunnable(text).
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import app.task.TaskRunnable;

public final class T_2 {
    /** Default toast settings. */
    public static final T_2 e = new T_2();
    /** The toast shown last. */
    public static WeakReference<O> f;

    /** Side drawables: left, top, right, bottom. */
    public final Drawable[] d = new Drawable[4];

    public static void a(CharSequence text) {
        L_2.a(new TaskRunnable(text));
    }

    public static void b(int resId) {
        a(g_2.i().getString(resId));
    }
}
