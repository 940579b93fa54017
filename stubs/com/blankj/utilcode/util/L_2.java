// Stand-in for the blankj util library's thread utils (outside code).
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class L_2 {
    /** Runs on the UI thread: now when already on it, else posted. */
    public static void a(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
