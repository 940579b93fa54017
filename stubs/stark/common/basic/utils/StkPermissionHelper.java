// Replacement for the stark framework's StkPermissionHelper: checks the asked permissions and answers granted or denied (no prompt).
package stark.common.basic.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.q_2;

public class StkPermissionHelper {

    /** The framework's name for access to the device's pictures and videos. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] mPermissions;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** The text the framework shows before asking; no prompt is shown here. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Context context = g_2.i();
        for (String permission : mPermissions) {
            for (String platform : toPlatform(permission)) {
                if (ContextCompat.checkSelfPermission(context, platform) != PackageManager.PERMISSION_GRANTED) {
                    mCallback.onDenied();
                    return;
                }
            }
        }
        mCallback.onGranted();
    }

    private static String[] toPlatform(String permission) {
        if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
            return new String[]{permission};
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static void onViewClick(q_2 owner, View view) {
    }

    public abstract static class ACallback {

        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
