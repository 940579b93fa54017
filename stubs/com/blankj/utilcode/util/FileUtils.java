// Stand-in for the blankj util library's FileUtils (outside code); the work is i_2's.
package com.blankj.utilcode.util;

public final class FileUtils {

    public static boolean delete(String path) {
        return i_2.delete(path);
    }

    public static String h(String path) {
        return i_2.h(path);
    }

    public static boolean o(String path, String newName) {
        return i_2.o(path, newName);
    }
}
