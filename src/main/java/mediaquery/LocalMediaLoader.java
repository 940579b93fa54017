/*
 * Queries MediaStore once, newest first, and builds one SelectMediaEntity per row. Each entity
 * gets the file path and, for videos, the duration.
 */
package mediaquery;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/**
 * Lists the device's media through MediaStore, newest first: type 1 images, 2 videos.
 */
public final class LocalMediaLoader {

    public static ArrayList<SelectMediaEntity> loadMedia(Context context, int type) {
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        // Only 1 selects images; every other value, not just 2, queries videos.
        Uri uri = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Column order matters: index 0 is the path, and index 1, present only for videos, is the
        // duration read below.
        String[] projection = type == 1 ? new String[]{MediaStore.MediaColumns.DATA}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DURATION};
        // try-with-resources closes the cursor even on error. A null cursor is allowed there, and
        // the loop check then returns an empty list.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(cursor.getString(0));
                if (type != 1) {
                    // MediaStore gives video duration in milliseconds.
                    entity.setDuration(cursor.getLong(1));
                }
                list.add(entity);
            }
        }
        return list;
    }
}
