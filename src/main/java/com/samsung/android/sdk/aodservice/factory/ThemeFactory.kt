/*
 * Builds ThemeClock values: makeThemeClock sets both names, while the other two fill one name and
 * leave the other null.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.theme.ThemeClock

fun makeThemeClock(name: String, trialName: String): ThemeClock {
    return ThemeClockImpl(themeName = name, trialThemeName = trialName)
}

fun normalThemeClock(name: String): ThemeClock {
    return ThemeClockImpl(themeName = name, trialThemeName = null)
}

/**
 * For example, trialThemeClock("A") gives themeName null and trialThemeName "A".
 */
fun trialThemeClock(name: String): ThemeClock {
    return ThemeClockImpl(themeName = null, trialThemeName = name)
}
