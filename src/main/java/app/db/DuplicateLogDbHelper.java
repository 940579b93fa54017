/*
 * Creates the duplicatelog database with one table, holding an autoincrement id, a text path and
 * an integer insert time. It is at version 1, and onUpgrade leaves the table as it is.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database that holds the "duplicatelog" table used by DuplicateLogTable.
 */
public final class DuplicateLogDbHelper extends SQLiteOpenHelper {
    public DuplicateLogDbHelper(Context context) {
        super(context, "duplicatelog.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table duplicatelog (_id integer primary key autoincrement, path text, insert_time integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
