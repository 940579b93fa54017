/*
 * Writes one duplicatelog row holding a DuplicateLogEntry's path and insert_time. A null database
 * or object is ignored, and any failure, including an object that is not a DuplicateLogEntry, is
 * swallowed without a trace.
 */
package app.db.duplicate;

import app.db.model.DuplicateLogEntry;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public abstract class BaseLogTable {
    public void insert(SQLiteDatabase database, Object obj) {
        if (database != null && obj != null) {
            try {
                DuplicateLogEntry entry = (DuplicateLogEntry) obj;
                ContentValues contentValues = new ContentValues();
                contentValues.put("path", entry.path);
                contentValues.put("insert_time", entry.insertTime);
                database.insert("duplicatelog", null, contentValues);
            } catch (Exception ignored) {
            }
        }
    }
}
