/*
 * Puts a new MainSettingsFragment in as the whole screen's content, but only on the first
 * creation.
 */
package com.samsung.systemui.briralia.presentation.settings.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts MainSettingsFragment, the settings screen that the launcher opens through
 * BriraLiaLaunchActivity.ACTION_SETTINGS while the feature stays off. The fragment injects itself
 * from the application's graph.
 */
class MainSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            // Using android.R.id.content fills the activity root without a layout file. The commit
            // runs after onCreate returns, not immediately.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MainSettingsFragment())
                .commit()
        }
    }
}
