/*
 * Pairs a nullable theme name with a nullable trial theme name, compared by value.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.theme.ThemeClock

internal data class ThemeClockImpl(
    override val themeName: String?,
    override val trialThemeName: String?
) : ThemeClock
