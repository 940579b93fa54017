// Stand-in for GroMore's event-bundle helper (outside code).
package com.bytedance.msdk.core.xj.xj.hf.xj.hf;

import android.util.Log;
import android.util.SparseArray;

public final class a_2 {
    /** Seeds an event bundle: the event code under keyCode and the result type under keyClass. */
    public static void o(int code, SparseArray<Object> bundle, int keyCode, int keyClass, Class<?> resultType) {
        bundle.put(keyCode, code);
        bundle.put(keyClass, resultType);
    }

    public static void x(String msg, Object value) {
        Log.d("TMe", msg + value);
    }
}
