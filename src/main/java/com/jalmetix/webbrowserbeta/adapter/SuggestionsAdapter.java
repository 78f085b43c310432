/*
 * Fills a one-line dropdown adapter once, at construction, by reading every history address on the
 * calling thread; history written later is not seen until a new adapter is built.
 */
package com.jalmetix.webbrowserbeta.adapter;

import android.content.Context;
import android.database.Cursor;
import android.widget.ArrayAdapter;

import com.jalmetix.webbrowserbeta.database.HistoryDatabase;

/**
 * Suggests the addresses in the browser's history, newest first.
 */
public class SuggestionsAdapter extends ArrayAdapter<String> {

    public SuggestionsAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line);
        // The helper and the cursor both close when the loop ends, even if a read throws; rows are
        // ordered by the time column descending.
        try (HistoryDatabase history = new HistoryDatabase(context);
             Cursor cursor = history.getReadableDatabase().query(
                     HistoryDatabase.TABLE_HISTORY, new String[]{HistoryDatabase.KEY_URL},
                     null, null, null, null, HistoryDatabase.KEY_TIME_VISITED + " DESC")) {
            while (cursor.moveToNext()) {
                // Duplicate addresses are kept as separate entries.
                add(cursor.getString(0));
            }
        }
    }

    /**
     * Drops the suggestions it keeps, so that cleared history is not suggested again.
     */
    public void clearCache() {
        // Empties only this adapter's list; the history rows themselves stay.
        clear();
    }
}
