// Stand-in for the blankj util library's app utils (outside code): app context, screen size, units.
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Vibrator;

public final class g_2 {
    /** The app's Vibrator, looked up by whoever needs it first. */
    public static Vibrator y;
    private static Application app;

    /** The Application; activities are tracked from the first call on. */
    public static Application i() {
        Application current;
        try {
            current = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (current != app) {
            app = current;
            a_2.LIST.clear();
            app.registerActivityLifecycleCallbacks(new a_2());
        }
        return app;
    }

    public static boolean y() {
        return false;
    }

    /** Screen width in px. */
    public static int s() {
        return i().getResources().getDisplayMetrics().widthPixels;
    }

    /** dp to px. */
    public static int e(float dp) {
        return (int) (dp * i().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** px to dp. */
    public static int C(float px) {
        return (int) (px / i().getResources().getDisplayMetrics().density + 0.5f);
    }
}
