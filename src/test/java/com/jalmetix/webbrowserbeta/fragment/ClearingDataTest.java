/*
 * Checks the settings screen's clearing rows end to end: each row opens a confirmation dialog, Yes
 * wipes that row's data and toasts a message, and No leaves the data and shows nothing. Data is
 * seeded directly, before the screen opens, so each row has something to remove.
 */
package com.jalmetix.webbrowserbeta.fragment;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.webkit.CookieManager;
import android.webkit.WebViewDatabase;

import com.jalmetix.webbrowserbeta.R;
import com.jalmetix.webbrowserbeta.Screen;
import com.jalmetix.webbrowserbeta.app.BrowserApp;
import com.jalmetix.webbrowserbeta.database.HistoryDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ClearingDataTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Taps the row, answers Yes and checks the message. */
    private static void clear(Activity activity, int row) {
        // Reset, so the checked toast is the one this tap produced and not one left from an
        // earlier row.
        ShadowToast.reset();
        Screen.tap(activity, row);
        Screen.press(BUTTON_POSITIVE);
        assertEquals("Data cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void yesOnEachRowClearsItsData() throws Exception {
        // A nested file, so clearing the cache must descend into folders to reach zero entries.
        File cached = new File(context.getCacheDir(), "webview/page");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        HistoryDatabase history = new HistoryDatabase(context);
        ContentValues visit = new ContentValues();
        // Only the address is filled; the other columns stay null, which is enough for a count.
        visit.put(HistoryDatabase.KEY_URL, "https://example.com/");
        history.getWritableDatabase().insert(HistoryDatabase.TABLE_HISTORY, null, visit);
        CookieManager.getInstance().setCookie("https://example.com/", "id=1");
        Activity activity = Screen.open();

        clear(activity, R.id.clearing_cache);
        // Zero entries means the webview folder went too, not only the file in it.
        assertEquals(0, context.getCacheDir().listFiles().length);

        clear(activity, R.id.clearing_history);
        // The history is emptied on the IO thread; a no-op queued after it and awaited proves the
        // delete finished, because that executor runs one task at a time in queue order.
        CountDownLatch queued = new CountDownLatch(1);
        BrowserApp.getIOThread().execute(queued::countDown);
        assertTrue(queued.await(10, TimeUnit.SECONDS));
        assertEquals(0, DatabaseUtils.queryNumEntries(history.getReadableDatabase(), HistoryDatabase.TABLE_HISTORY));

        clear(activity, R.id.clearing_cookies);
        assertNull(CookieManager.getInstance().getCookie("https://example.com/"));

        // No data check: this row is held only to its dialog and toast.
        clear(activity, R.id.clearing_webstorage);

        clear(activity, R.id.clearing_formData);
        // The shadow records the call, since Robolectric keeps no real form data to inspect.
        assertTrue(shadowOf(WebViewDatabase.getInstance(context)).wasClearFormDataCalled());
    }

    @Test
    public void cancelLeavesTheData() throws Exception {
        File cached = new File(context.getCacheDir(), "page");
        assertTrue(cached.createNewFile());
        Activity activity = Screen.open();
        Screen.tap(activity, R.id.clearing_cache);
        Screen.press(BUTTON_NEGATIVE);
        assertTrue(cached.exists());
        // Toasts start at zero in each test, so zero proves No showed none.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
