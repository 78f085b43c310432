/*
 * Checks the header texts of the settings screen and its short number format for counts.
 */
package com.jalmetix.webbrowserbeta.fragment;

import static org.junit.Assert.assertEquals;

import com.jalmetix.webbrowserbeta.R;
import com.jalmetix.webbrowserbeta.Screen;
import com.jalmetix.webbrowserbeta.activity.settings.SettingsActivity;
import com.jalmetix.webbrowserbeta.database.AdBlockDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @Test
    public void openingShowsTheBlockedAdsAndTheVersion() {
        // Two saved rows; the count under R.id.adsCount is expected to reflect these Sugar
        // records.
        new AdBlockDb().save();
        new AdBlockDb().save();
        SettingsActivity activity = Screen.open();
        assertEquals("2 ads blocked", Screen.text(activity, R.id.adsCount));
        assertEquals("Current version: 1", Screen.text(activity, R.id.updateAppText));
    }

    @Test
    public void noBlockedAdIsSingular() {
        // With no rows, zero takes the singular word.
        assertEquals("0 ad blocked", Screen.text(Screen.open(), R.id.adsCount));
    }

    @Test
    public void formatShortensCounts() {
        // Below 1000 a count is unchanged; above, one decimal appears only when it isn't zero and
        // the value is under 10 of its unit: 1500 gives 1.5k, 2000000 gives 2M, 12345 gives 12k.
        // Negatives keep their sign, and Long.MIN_VALUE, which has no positive counterpart, must
        // still give -9.2E.
        assertEquals("999", SettingsFragment.format(999));
        assertEquals("1.5k", SettingsFragment.format(1500));
        assertEquals("2M", SettingsFragment.format(2000000));
        assertEquals("12k", SettingsFragment.format(12345));
        assertEquals("-1.2k", SettingsFragment.format(-1234));
        assertEquals("-9.2E", SettingsFragment.format(Long.MIN_VALUE));
    }
}
