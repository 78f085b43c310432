/*
 * Reads and writes boolean flags in the default SharedPreferences, one getter per key. Several
 * keys form groups that act as a single choice: four rendering modes, four text sizes, three
 * cookie modes and seven FAB values. The settings tests show the screen storing the chosen key
 * true and the rest of its group false, so a reader tests the keys of a group in turn to find the
 * choice.
 */
package com.jalmetix.webbrowserbeta.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The settings, each a flag in the default SharedPreferences under the key that the settings
 * screen stores it with. Every flag is false until stored, but FAB_VALUE_ONE: with no engine
 * chosen, the first one is.
 */
public class Preference {

    public static void savePreferences(String key, boolean value, Context c) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value, though a crash just after can lose it.
        PreferenceManager.getDefaultSharedPreferences(c).edit().putBoolean(key, value).apply();
    }

    private static boolean get(Context c, String key) {
        // Throws ClassCastException if the key holds a value that isn't a boolean.
        return PreferenceManager.getDefaultSharedPreferences(c).getBoolean(key, false);
    }

    public static boolean js(Context c) { return get(c, "SWITCH_JS"); }

    public static boolean enableNotifications(Context c) { return get(c, "ENABLE_NOTIFICATION"); }

    public static boolean savePasswords(Context c) { return get(c, "SAVE_PASSWORDS"); }

    public static boolean doNotTrack(Context c) { return get(c, "DO_NOT_TRACK"); }

    public static boolean closeTabs(Context c) { return get(c, "CLOSE_TABS"); }

    public static boolean enableLoc(Context c) { return get(c, "ENABLE_LOC"); }

    public static boolean enableHistory(Context c) { return get(c, "HISTORY_ENABLE"); }

    public static boolean reflow(Context c) { return get(c, "REFLOW"); }

    /**
     * RENDERING_ONE to RENDERING_FOUR form one group; with none stored, all four read false and no
     * mode reads as chosen.
     */
    public static boolean renderingDefault(Context c) { return get(c, "RENDERING_ONE"); }

    public static boolean renderingGray(Context c) { return get(c, "RENDERING_TWO"); }

    public static boolean renderingInvert(Context c) { return get(c, "RENDERING_THREE"); }

    public static boolean renderingInvertGray(Context c) { return get(c, "RENDERING_FOUR"); }

    /**
     * TEXT_VALUE_ONE to TEXT_VALUE_FOUR form one group, from smallest to largest, and likewise all
     * read false before a size is stored.
     */
    public static boolean small(Context c) { return get(c, "TEXT_VALUE_ONE"); }

    public static boolean normal(Context c) { return get(c, "TEXT_VALUE_TWO"); }

    public static boolean large(Context c) { return get(c, "TEXT_VALUE_THREE"); }

    public static boolean xlarge(Context c) { return get(c, "TEXT_VALUE_FOUR"); }

    /**
     * DISABLE_COOKIES, ENABLE_COOKIES and ENABLE_EXCLUDE_THIRD_PARTY form one group of three
     * cookie modes.
     */
    public static boolean disableCookies(Context c) { return get(c, "DISABLE_COOKIES"); }

    public static boolean enableCookies(Context c) { return get(c, "ENABLE_COOKIES"); }

    public static boolean enableExcludeThirdParty(Context c) { return get(c, "ENABLE_EXCLUDE_THIRD_PARTY"); }

    /**
     * The default of true is what makes the first engine the choice before any is stored; once
     * another is chosen FAB_VALUE_ONE must be stored false, else two keys read true. For example,
     * storing FAB_VALUE_ONE false and FAB_VALUE_SIX true makes one() false and six() true.
     */
    public static boolean one(Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c).getBoolean("FAB_VALUE_ONE", true);
    }

    public static boolean two(Context c) { return get(c, "FAB_VALUE_TWO"); }

    public static boolean three(Context c) { return get(c, "FAB_VALUE_THREE"); }

    public static boolean four(Context c) { return get(c, "FAB_VALUE_FOUR"); }

    public static boolean five(Context c) { return get(c, "FAB_VALUE_FIVE"); }

    public static boolean six(Context c) { return get(c, "FAB_VALUE_SIX"); }

    public static boolean seven(Context c) { return get(c, "FAB_VALUE_SEVEN"); }
}
