// Replacement for ExoPlayer's Log: writes to logcat.
package util;

import android.util.Log;

public final class Logs {
    public static void error(String tag, String msg, Throwable error) {
        Log.e(tag, msg, error);
    }
}
