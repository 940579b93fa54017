// Replacement for ExoPlayer's Util.SDK_INT: the platform's API level.
package util;

import android.os.Build;

public final class Platform {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
