// Stand-in for the blankj util library's log utils (outside code).
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class l_2 {
    public static void a(Object... contents) {
        Log.d("l_2", Arrays.deepToString(contents));
    }
}
