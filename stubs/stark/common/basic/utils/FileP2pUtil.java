// Replacement for the stark framework's FileP2pUtil: copies an app file into the device's public music or movies folder.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileP2pUtil {

    public static Uri copyPrivateAudioToPublic(Context context, String path) {
        return copyPrivateAudioToPublic(context, path, null);
    }

    /** newName is the copy's file name with its extension; null keeps the source's name. */
    public static Uri copyPrivateAudioToPublic(Context context, String path, String newName) {
        return copyToPublic(path, Environment.DIRECTORY_MUSIC, newName);
    }

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copyToPublic(path, Environment.DIRECTORY_MOVIES, null);
    }

    /** Returns the copy's uri, or null when the copy fails. */
    private static Uri copyToPublic(String path, String type, String newName) {
        File src = new File(path);
        File dir = Environment.getExternalStoragePublicDirectory(type);
        File dest = new File(dir, newName == null ? src.getName() : newName);
        try {
            dir.mkdirs();
            Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(dest);
    }
}
