// Stand-in for the ad adapters' log (outside code): writes to logcat.
package util;

import android.util.Log;

public final class AdLogger {
    public static void log(String msg) {
        Log.d("TMe", msg);
    }
}
