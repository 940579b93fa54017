package com.bytedance.sdk.component.utils;

import android.util.Log;

// Stand-in for the Pangle SDK's log utility (outside code): xj logs a throwable.
public final class pl {
    public static void xj(Throwable t) {
        Log.w("pl", t);
    }
}
