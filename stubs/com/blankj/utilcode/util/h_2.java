// Stand-in for the blankj util library's accept-all file filter (outside code).
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class h_2 implements FileFilter {
    @Override
    public boolean accept(File file) {
        return true;
    }
}
