/*
 * Small UI helpers: a short toast, and a link to the publisher's list of apps in the store with a
 * web fallback.
 */
package com.jalmetix.webbrowserbeta.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class Utils {

    public static void msg(String message, Context context) {
        // Must be called on a thread with a Looper, normally the main thread, as Toast needs one.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the store's list of the publisher's apps, or its web page when no store app is there.
     */
    public static void moreAppsByBrowsesimply(Activity activity) {
        // Goes through IntentUtils.MyStartActivity so a missing store app gives false instead of
        // throwing, and the https page is started then.
        if (!IntentUtils.MyStartActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:Example+Developer")), activity)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
        }
    }
}
