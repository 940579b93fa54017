// Stand-in for the blankj util library's path utils (outside code).
package com.blankj.utilcode.util;

import java.io.File;

public final class p_2 {
    /** The app's base folder for its files. */
    public static String b() {
        File dir = g_2.i().getExternalFilesDir(null);
        return (dir != null ? dir : g_2.i().getFilesDir()).getPath();
    }
}
