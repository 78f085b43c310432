/*
 * Starts other apps by intent, with MyStartActivity turning a missing handler into false so a
 * caller can try a fallback.
 */
package com.jalmetix.webbrowserbeta.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

    /**
     * Opens a mail app with the address, subject and body filled in.
     */
    public static void emailMe(Activity activity, String to, String subject, String body) {
        // SENDTO with a mailto address leaves the choice to mail apps only; the extras fill
        // subject and body.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // The result is dropped, so with no mail app nothing opens and nothing is shown.
        MyStartActivity(intent, activity);
    }

    /**
     * Opens this app's page in the store, or its web page when no store app is there.
     */
    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        // The market scheme is answered only by a store app; when none is there, the web address
        // below is started instead.
        if (!MyStartActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packageName)), activity)) {
            // Started without the catch, so an app that views https addresses is expected to
            // exist.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Starts the intent; false when no app handles it.
     */
    public static boolean MyStartActivity(Intent intent, Activity activity) {
        // Only ActivityNotFoundException is caught; any other failure, such as a
        // SecurityException, still reaches the caller.
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
