// Stand-in for the blankj util library's ActivityUtils (outside code); the work is a_2's.
package com.blankj.utilcode.util;

public final class ActivityUtils {
    public static void a(Class<?> cls) {
        a_2.a(cls);
    }
}
