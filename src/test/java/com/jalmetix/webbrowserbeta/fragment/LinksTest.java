/*
 * Checks where each link row of the settings screen leads by capturing the intents it starts, so
 * no other app is opened. By default every intent counts as started; the tests install a fake app
 * or turn on activity checking to steer a row between its app choice and its fallback, which may
 * be this browser's own page, a toast or a web address.
 */
package com.jalmetix.webbrowserbeta.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jalmetix.webbrowserbeta.R;
import com.jalmetix.webbrowserbeta.Screen;
import com.jalmetix.webbrowserbeta.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    /**
     * The store page of this app's own package, which both the update and the rate rows open.
     */
    private static final String STORE_PAGE = "market://details?id=com.jalmetix.webbrowserbeta";

    /** Taps the row and returns the intent that it started. */
    private static Intent started(Activity activity, int row) {
        Screen.tap(activity, row);
        // Takes the oldest started intent not yet read, so each call consumes one and rows are
        // read in tap order.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** What the browser's page loads for the intent. */
    private static String loaded(Intent intent) {
        // Builds the browser page as if the intent had started it, then reads back what its
        // WebView was asked to load.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The WebView is the content's only child because MainActivity sets it as the whole
        // content view.
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    private static void noOtherApps() {
        // With checking on, starting an intent that no registered activity resolves throws
        // ActivityNotFoundException, as on a device with no other apps; this app's own activities
        // still resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void rowsStartTheirIntents() {
        Activity activity = Screen.open();
        Intent mail = started(activity, R.id.contact);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@browser.example", mail.getDataString());
        Intent report = started(activity, R.id.report);
        assertEquals("Report bug Browse Simply", report.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only that device details are in the body, not their values.
        assertTrue(report.getStringExtra(Intent.EXTRA_TEXT).contains("Device: "));
        assertEquals(STORE_PAGE, started(activity, R.id.update).getDataString());
        assertEquals(STORE_PAGE, started(activity, R.id.ratebrowsesimply).getDataString());
        assertTrue(started(activity, R.id.moreAppsByMe).getDataString().startsWith("market://search?q=pub:"));
        // The invite row wraps its share intent in a chooser, so the share is read from
        // EXTRA_INTENT.
        Intent share = started(activity, R.id.invite).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        assertEquals("fb://page/1234567890", started(activity, R.id.followOnFb).getDataString());
        assertEquals("market://details?id=com.browse.simply",
                started(activity, R.id.incgnitobrowserdownload).getDataString());
    }

    @Test
    public void instagramRowOpensTheAppWhenInstalled() {
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        // Only a package of that name has to exist for the row to pick the app's link over the web
        // page.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(instagram);
        assertEquals("http://instagram.com/_u/exampleuser",
                started(Screen.open(), R.id.followOnInsta).getDataString());
    }

    @Test
    public void withNoOtherAppFollowRowsOpenTheBrowserPageAndCloseTheScreen() {
        noOtherApps();
        String[] pages = {"https://www.facebook.com/exampleuser/", "https://twitter.com/exampleuser",
                "https://www.instagram.com/exampleuser/", "https://play.google.com/apps/testing/com.browse.simply"};
        int[] rows = {R.id.followOnFb, R.id.followOnTwitter, R.id.followOnInsta, R.id.joinBetaTest};
        // A new screen for each row, because every row here finishes the activity it was tapped
        // in.
        for (int i = 0; i < rows.length; i++) {
            Activity activity = Screen.open();
            Intent intent = started(activity, rows[i]);
            // With no other app, the fallback is an explicit intent to this browser's page; loaded
            // then checks the address it carries.
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            assertTrue(activity.isFinishing());
            assertEquals(pages[i], loaded(intent));
        }
    }

    @Test
    public void withNoStoreTheStoreRowsFallBack() {
        noOtherApps();
        Activity activity = Screen.open();
        // This row reports a missing store with a toast, while the update row below falls back to
        // the store's web page.
        Screen.tap(activity, R.id.coolprodownload);
        assertEquals("Please install the Play Store app", ShadowToast.getTextOfLatestToast());
        assertEquals("https://play.google.com/store/apps/details?id=com.jalmetix.webbrowserbeta",
                started(activity, R.id.update).getDataString());
    }

    @Test
    public void defaultAppOpensTheChosenEnginesPageInThisBrowser() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("FAB_VALUE_ONE", false).putBoolean("FAB_VALUE_SIX", true).commit();
        Intent intent = started(Screen.open(), R.id.setDefaultApp);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.baidu.com/", intent.getDataString());
        // Resolving the implicit view intent must land on MainActivity, so this browser's own page
        // answers http addresses.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        assertEquals("http://www.baidu.com/", loaded(intent));
    }
}
