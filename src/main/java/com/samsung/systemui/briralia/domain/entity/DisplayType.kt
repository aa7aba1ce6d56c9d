package com.samsung.systemui.briralia.domain.entity

/**
 * The display a component is laid out for: the lock screen or AOD, each in portrait or landscape.
 * Stored by name.
 */
enum class DisplayType {
    LOCKSCREEN_PORTRAIT,
    LOCKSCREEN_LANDSCAPE,
    AOD_PORTRAIT,
    AOD_LANDSCAPE;

    fun isLockScreen(): Boolean = this == LOCKSCREEN_PORTRAIT || this == LOCKSCREEN_LANDSCAPE

    fun isAOD(): Boolean = this == AOD_PORTRAIT || this == AOD_LANDSCAPE

    val isPortrait: Boolean get() = this == LOCKSCREEN_PORTRAIT || this == AOD_PORTRAIT

    val isLandScape: Boolean get() = !isPortrait
}
