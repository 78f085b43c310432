/*
 * Static helpers, each wiping one kind of stored browsing data: files under the cache folder, the
 * history table, or the cookies, web storage and saved form and sign-in data that WebView keeps.
 * Each call is independent, so callers can clear any subset in any order.
 */
package com.jalmetix.webbrowserbeta.utils;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebViewDatabase;

import com.jalmetix.webbrowserbeta.database.HistoryDatabase;

import java.io.File;

/**
 * Clears the browsing data that the settings screen offers to clear.
 */
public class ClearingData {

    /**
     * Empties the app's cache folder, where the WebView keeps its disk cache.
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        // listFiles returns null when the path is not a readable folder, which ends that branch.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A folder's contents go first, because File.delete removes only empty folders; the
            // folder given at the top is emptied but kept.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    public static void removeHistory(Context context, HistoryDatabase historyDatabase) {
        historyDatabase.deleteHistory();
    }

    public static void removeCookies(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        // A null callback ignores the outcome; flush then writes the in-memory cookie store to
        // disk so the removal lasts.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    public static void removeWebStorage() {
        // Removes the web storage and databases that WebView holds for every origin.
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * Clears the form data and the HTTP sign-in names and passwords that the WebView saved.
     */
    public static void removePasswords(Context context) {
        WebViewDatabase database = WebViewDatabase.getInstance(context);
        database.clearFormData();
        database.clearHttpAuthUsernamePassword();
    }
}
