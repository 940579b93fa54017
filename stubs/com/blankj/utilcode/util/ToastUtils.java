// Stand-in for the blankj util library's ToastUtils (outside code); the work is T_2's.
package com.blankj.utilcode.util;

public final class ToastUtils {
    public static void a(String text) {
        T_2.a(text);
    }

    public static void b(int resId) {
        T_2.b(resId);
    }
}
