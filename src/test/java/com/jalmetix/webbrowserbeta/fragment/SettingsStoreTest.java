/*
 * Checks that each setting on the settings screen is stored under its key and read back when the
 * screen opens again. Switches are worked both by touch and by click; each choice dialog is
 * checked for storing its chosen key true and the rest of its group false, for its label, and for
 * preselecting the stored item when opened again.
 */
package com.jalmetix.webbrowserbeta.fragment;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.gc.materialdesign.views.Switch;
import com.jalmetix.webbrowserbeta.R;
import com.jalmetix.webbrowserbeta.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    /**
     * The same default preferences the screen writes, so the test reads exactly what was stored.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Position i here pairs with row i of STORED.
     */
    private static final int[] SWITCHES = {R.id.enableJs, R.id.privateModeSwitch, R.id.adBlock,
            R.id.loadImages, R.id.desktopSwith, R.id.savePasswordSwitch, R.id.enableLocSwitch,
            R.id.generalTextReflow, R.id.doNotTrackSwitchSwitch, R.id.closetabsSwitch,
            R.id.enablehistorySwitch, R.id.fbNotifSwitch};
    /** The key each switch is stored under and the value that touching it from new stores. */
    private static final Object[][] STORED = {{"SWITCH_JS", true}, {"PRIVATE_MODE", true},
            {"ADBLOCK", false}, {"SWITCH_IMAGES", false}, {"DESKTOP", true},
            {"SAVE_PASSWORDS", true}, {"ENABLE_LOC", true}, {"REFLOW", true},
            {"DO_NOT_TRACK", true}, {"CLOSE_TABS", true}, {"HISTORY_ENABLE", true},
            {"ENABLE_NOTIFICATION", true}};

    private static boolean checked(Activity activity, int id) {
        // isCheck is the material switch's own state, the one the screen shows.
        return ((Switch) activity.findViewById(id)).isCheck();
    }

    @Test
    public void touchedSwitchesAreStoredAndShownAgain() {
        Activity first = Screen.open();
        boolean[] before = new boolean[SWITCHES.length];
        for (int i = 0; i < SWITCHES.length; i++) {
            // Each test starts with empty preferences, so this is the state a switch shows before
            // anything was stored.
            before[i] = checked(first, SWITCHES[i]);
            Screen.touch(first, SWITCHES[i]);
            // The default read is the opposite of the expected value, so a key never written fails
            // the check instead of passing by default. ADBLOCK and SWITCH_IMAGES are the two
            // expected to store false after one touch.
            assertEquals(STORED[i][0].toString(), STORED[i][1], prefs.getBoolean((String) STORED[i][0], !(Boolean) STORED[i][1]));
        }
        Activity again = Screen.open();
        for (int i = 0; i < SWITCHES.length; i++) {
            // A reopened screen must show each switch flipped from where it started.
            assertEquals(STORED[i][0].toString(), !before[i], checked(again, SWITCHES[i]));
        }
    }

    @Test
    public void clickedSwitchesAreStoredAsShown() {
        Activity activity = Screen.open();
        // Two rounds, so each switch is clicked one way and then back, and both states must
        // survive reopening.
        for (int round = 0; round < 2; round++) {
            boolean[] shown = new boolean[SWITCHES.length];
            for (int i = 0; i < SWITCHES.length; i++) {
                Screen.tap(activity, SWITCHES[i]);
                // What the switch shows after the click is taken as the truth; the test does not
                // fix which value that is.
                shown[i] = checked(activity, SWITCHES[i]);
            }
            Activity again = Screen.open();
            for (int i = 0; i < SWITCHES.length; i++) {
                // The message names the key and the round, so a failure says which switch and
                // which pass.
                assertEquals(STORED[i][0] + " after click " + (round + 1), shown[i], checked(again, SWITCHES[i]));
            }
        }
    }

    private static void choose(Activity activity, int row, int item) {
        Screen.tap(activity, row);
        // The choices are the dialog's list rows; item is a zero-based row index.
        ListView list = Screen.dialog().getListView();
        // A null view is enough for the list's click listener here; the position doubles as the
        // id.
        list.performItemClick(null, item, item);
        Screen.press(BUTTON_POSITIVE);
    }

    private void assertOnlyTrue(String key, String... others) {
        // Default false for the chosen key and true for the others, so a key never written fails
        // either way.
        assertEquals(key, true, prefs.getBoolean(key, false));
        for (String other : others) {
            assertFalse(other, prefs.getBoolean(other, true));
        }
    }

    @Test
    public void eachDialogStoresItsChoiceShowsItAndPreselectsItAgain() {
        // Each row holds the row to tap, the label under it, the item to choose, the label text
        // expected, and the group's keys with the chosen one first.
        Object[][] dialogs = {
                {R.id.cookieEnable, R.id.coockesBottom, 2, "Enabled, excluding third party",
                        new String[]{"ENABLE_EXCLUDE_THIRD_PARTY", "DISABLE_COOKIES", "ENABLE_COOKIES"}},
                {R.id.fab2, R.id.fabText, 3, "DuckDuckGo", new String[]{"FAB_VALUE_FOUR",
                        "FAB_VALUE_ONE", "FAB_VALUE_TWO", "FAB_VALUE_THREE", "FAB_VALUE_FIVE",
                        "FAB_VALUE_SIX", "FAB_VALUE_SEVEN"}},
                {R.id.rendering, R.id.renderingBottom, 1, "Gray", new String[]{"RENDERING_TWO",
                        "RENDERING_ONE", "RENDERING_THREE", "RENDERING_FOUR"}},
                {R.id.textSize, R.id.textValuSize, 3, "Extra large", new String[]{"TEXT_VALUE_FOUR",
                        "TEXT_VALUE_ONE", "TEXT_VALUE_TWO", "TEXT_VALUE_THREE"}}};
        Activity activity = Screen.open();
        for (Object[] d : dialogs) {
            int row = (Integer) d[0], label = (Integer) d[1], item = (Integer) d[2];
            String[] keys = (String[]) d[4];
            choose(activity, row, item);
            assertEquals(d[3], Screen.text(activity, label));
            // copyOfRange drops the chosen key, leaving the rest of its group to be false.
            assertOnlyTrue(keys[0], Arrays.copyOfRange(keys, 1, keys.length));
        }
        // A fresh screen reads only what was stored, so its labels and preselected rows prove the
        // stored keys, not state kept in memory.
        Activity again = Screen.open();
        for (Object[] d : dialogs) {
            assertEquals(d[3], Screen.text(again, (Integer) d[1]));
            Screen.tap(again, (Integer) d[0]);
            // getCheckedItemPosition is the preselected row; No closes the dialog without storing.
            assertEquals(d[3].toString(), d[2], Screen.dialog().getListView().getCheckedItemPosition());
            Screen.press(BUTTON_NEGATIVE);
        }
    }

    @Test
    public void cancelLeavesTheStoredModeAndLabel() {
        Activity activity = Screen.open();
        // Item 1, shown as Enabled, is stored first; then item 0 is picked but cancelled.
        choose(activity, R.id.cookieEnable, 1);
        Screen.tap(activity, R.id.cookieEnable);
        Screen.dialog().getListView().performItemClick(null, 0, 0);
        Screen.press(BUTTON_NEGATIVE);
        // The label and the keys must still say Enabled, so picking an item stores nothing until
        // Yes.
        assertEquals("Enabled", Screen.text(activity, R.id.coockesBottom));
        assertOnlyTrue("ENABLE_COOKIES", "DISABLE_COOKIES", "ENABLE_EXCLUDE_THIRD_PARTY");
    }

    @Test
    public void renderingOkWithoutATapKeepsTheStoredRow() {
        // Only RENDERING_THREE is set, as the dialog itself would store for Invert.
        prefs.edit().putBoolean("RENDERING_THREE", true).commit();
        Activity activity = Screen.open();
        Screen.tap(activity, R.id.rendering);
        // OK with no item tapped must store the preselected row again, not an empty choice or the
        // first row.
        Screen.press(BUTTON_POSITIVE);
        assertEquals("Invert", Screen.text(activity, R.id.renderingBottom));
        assertOnlyTrue("RENDERING_THREE", "RENDERING_ONE", "RENDERING_TWO", "RENDERING_FOUR");
    }
}
