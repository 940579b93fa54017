// Stand-in for the blankj util library's string utils (outside code).
package com.blankj.utilcode.util;

public final class Y_2 {
    /** True for null or only whitespace. */
    public static boolean g(String s) {
        return s == null || s.trim().isEmpty();
    }
}
