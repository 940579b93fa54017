// Replacement for the stark framework's FileUtil: file paths under the app's base folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.p_2;

import java.io.File;

public class FileUtil {

    /** Returns <base folder><subDir>/<name> (subDir starts with "/"), creating the folder. */
    public static String generateFilePathByName(String subDir, String name) {
        File dir = new File(p_2.b() + subDir);
        dir.mkdirs();
        return new File(dir, name).getPath();
    }
}
