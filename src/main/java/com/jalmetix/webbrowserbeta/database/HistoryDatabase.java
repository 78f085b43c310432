/*
 * Opens a SQLite file through SQLiteOpenHelper, creating its one history table on first open and
 * recreating it empty whenever the version changes.
 */
package com.jalmetix.webbrowserbeta.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The browser's history: one row per visited page.
 */
public class HistoryDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "historyManager";
    private static final int DATABASE_VERSION = 1;
    public static final String TABLE_HISTORY = "history";
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    /**
     * Declared INTEGER, so ordering by it is numeric.
     */
    public static final String KEY_TIME_VISITED = "time";

    public HistoryDatabase(Context context) {
        // The application context keeps the helper from holding on to a short-lived activity.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " (id INTEGER PRIMARY KEY, "
                + KEY_URL + " TEXT, " + KEY_TITLE + " TEXT, " + KEY_TIME_VISITED + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards all stored history rather than migrating it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
        onCreate(db);
    }

    /**
     * Synchronized on this instance, so two callers sharing it can't open the writable database at
     * the same moment; a null where clause deletes every row.
     */
    public synchronized void deleteHistory() {
        getWritableDatabase().delete(TABLE_HISTORY, null, null);
    }
}
