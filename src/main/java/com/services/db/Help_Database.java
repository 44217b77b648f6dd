/*
 * Stores the user's favourite movies in a local SQLite table keyed by movie id, with title and
 * image columns. Each public method opens the database, runs one query, delete or insert, and
 * closes it again in a finally block, so callers never hold an open handle between calls.
 */
package com.services.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Help_Database extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "favourite.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_FAVOURITE = "favourite";

    public Help_Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key, so inserting the same movie twice adds no second row: insert logs
        // the conflict and returns -1.
        db.execSQL("CREATE TABLE " + TABLE_FAVOURITE + " (id TEXT PRIMARY KEY, title TEXT, image TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean getFavouriteById(String id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_FAVOURITE, new String[]{"id"}, "id = ?", new String[]{id}, null, null, null);
        try {
            // True when at least one row matches the id, that is, when the movie is a favourite.
            return cursor.moveToFirst();
        } finally {
            // Closed in finally, so the cursor and the database are released even if the step
            // above throws.
            cursor.close();
            db.close();
        }
    }

    public void removeFavouriteById(String id) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.delete(TABLE_FAVOURITE, "id = ?", new String[]{id});
        } finally {
            db.close();
        }
    }

    /**
     * Unlike the other methods, the table and the null-column argument come from the caller and
     * pass straight to insert.
     */
    public void addFavourite(String table, ContentValues values, String nullColumnHack) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.insert(table, nullColumnHack, values);
        } finally {
            db.close();
        }
    }
}
