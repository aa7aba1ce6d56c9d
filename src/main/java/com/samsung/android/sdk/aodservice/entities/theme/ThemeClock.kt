package com.samsung.android.sdk.aodservice.entities.theme

/**
 * Interface for Theme Clock
 */
interface ThemeClock {
    /**
     * Name of the theme used for the clock.
     */
    val themeName: String?
    val trialThemeName: String?
}
