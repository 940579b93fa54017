// Stand-in for the blankj util library's file utils (outside code).
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Locale;

public final class i_2 {

    public static File g(String path) {
        return Y_2.g(path) ? null : new File(path);
    }

    /** Files of dir accepted by the filter, also those of its subfolders when recursive. */
    public static ArrayList<File> n(File dir, FileFilter filter, boolean recursive) {
        ArrayList<File> list = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return list;
        for (File file : files) {
            if (filter.accept(file)) list.add(file);
            if (recursive && file.isDirectory()) list.addAll(n(file, filter, true));
        }
        return list;
    }

    /** Extension without the dot, "" when there is none. */
    public static String h(String path) {
        String name = i(path);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    /** File name without its extension. */
    public static String j(String path) {
        String name = i(path);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }

    public static String i(String path) {
        if (Y_2.g(path)) return "";
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    /** Size of the file, e.g. "1.23MB". */
    public static String l(String path) {
        double size = new File(path).length();
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.2f%s", size, units[unit]);
    }

    /** Last-modified time in millis. */
    public static long k(File file) {
        return file.lastModified();
    }

    /** Renames in the same folder; false when a file of that name is already there. */
    public static boolean o(String path, String newName) {
        // When newName is the current name, dest exists, so this gives false; blankj returns true.
        File file = g(path);
        if (file == null || Y_2.g(newName)) return false;
        File dest = new File(file.getParentFile(), newName);
        return !dest.exists() && file.renameTo(dest);
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean delete(String path) {
        File file = g(path);
        return file != null && delete(file);
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            // Child failures are ignored here; blankj stops and returns false at the first.
            for (File child : children) delete(child);
        }
        // A missing file gives false here; blankj returns true.
        return file.delete();
    }

    /** Copies a folder into destDir; replace overwrites files already there. */
    public static boolean a(File srcDir, File destDir, boolean replace) {
        File[] files = srcDir.listFiles();
        if (destDir == null || files == null) return false;
        destDir.mkdirs();
        for (File file : files) {
            File dest = new File(destDir, file.getName());
            if (!(file.isDirectory() ? a(file, dest, replace) : b(file, dest, replace))) return false;
        }
        return true;
    }

    /** Copies a file to dest; replace overwrites an existing dest. */
    public static boolean b(File src, File dest, boolean replace) {
        if (dest == null || (dest.exists() && !replace)) return false;
        dest.getAbsoluteFile().getParentFile().mkdirs();
        try {
            Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
