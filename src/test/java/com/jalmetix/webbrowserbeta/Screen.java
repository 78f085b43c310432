/*
 * Test helpers that drive the settings activity in Robolectric: opening it through its lifecycle,
 * tapping, touching, reading text and working the latest dialog. Taps and button presses drain the
 * main looper afterwards, so posted work has run before the caller asserts.
 */
package com.jalmetix.webbrowserbeta;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.jalmetix.webbrowserbeta.activity.settings.SettingsActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Opens the settings screen as the app does and uses it as a person would.
 */
public class Screen {

    public static SettingsActivity open() {
        // setup runs create, start, post-create, resume and visible, so the views are laid out and
        // the fragment attached before the test looks.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** A tap on a row; the looper then runs, as the binder's debouncing needs between taps. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** A finger's touch on a view. */
    public static void touch(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A down and then an up at one point, both at time zero; unlike performClick, this goes
        // through the view's own touch handling.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static AlertDialog dialog() {
        // ClassCastException if the latest dialog is not a support AlertDialog; null when no
        // dialog has been shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses one of the latest dialog's buttons, such as DialogInterface.BUTTON_POSITIVE. */
    public static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
