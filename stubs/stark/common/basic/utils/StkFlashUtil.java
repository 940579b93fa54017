// Stand-in for the stark framework's StkFlashUtil (outside code): the torch, through CameraManager's first camera.
package stark.common.basic.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import com.blankj.utilcode.util.g_2;

public class StkFlashUtil {

    public static void setFlashlightStatus(boolean on) {
        CameraManager manager = (CameraManager) g_2.i().getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length > 0) {
                manager.setTorchMode(ids[0], on);
            }
        } catch (CameraAccessException e) {
            // no torch to switch
        }
    }
}
