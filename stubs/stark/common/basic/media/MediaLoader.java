// Replacement for the stark framework's MediaLoader: lists the device's audio from MediaStore.
package stark.common.basic.media;

import android.database.Cursor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.g_2;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATE_MODIFIED};
        try (Cursor cursor = g_2.i().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                AudioBean bean = new AudioBean();
                bean.setPath(cursor.getString(0));
                bean.setName(cursor.getString(1));
                bean.setDuration(cursor.getLong(2));
                bean.setDateModified(cursor.getLong(3));
                list.add(bean);
            }
        }
        return list;
    }
}
