/*
 * Hosts the settings fragment as the whole content of the window.
 */
package com.jalmetix.webbrowserbeta.activity.settings;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalmetix.webbrowserbeta.fragment.SettingsFragment;

public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the fragment manager restores the fragment on its own, so adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }
}
