/*
 * Records each path at most once in duplicatelog. insert first asks containsPath, then writes the
 * row through the base class, then deletes rows ranked past the newest 500 by insert_time.
 */
package app.db.duplicate;

import app.db.model.DuplicateLogEntry;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

public final class DuplicateLogTable extends BaseLogTable {
    public final boolean containsPath(SQLiteDatabase database, String path) {
        int count;
        // A null database or an empty path answers false without a query, and a query that throws
        // also counts as zero matches.
        if (database != null && !TextUtils.isEmpty(path)) {
            try {
                Cursor cursor = database.query("duplicatelog", null, "path=?", new String[]{path}, null, null, null);
                count = cursor.getCount();
                cursor.close();
            } catch (Exception e) {
                count = 0;
            }
            if (count > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void insert(SQLiteDatabase database, Object entry) {
        insert(database, (DuplicateLogEntry) entry);
    }

    public void insert(SQLiteDatabase database, DuplicateLogEntry entry) {
        if (entry != null && !containsPath(database, entry.path)) {
            super.insert(database, entry);
            // Example: with 502 rows, the two oldest sit at offsets 500 and 501 and are deleted.
            // If the delete fails, the new row is kept.
            try {
                // Drop entries older than the newest 500.
                database.execSQL("delete from duplicatelog where _id in (select _id from duplicatelog order by insert_time desc limit 1000 offset 500)");
            } catch (Exception ignored) {
            }
        }
    }
}
