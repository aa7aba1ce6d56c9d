/*
 * Four brightness states, light, dark and the two transitions between them, each with a boolean
 * identity check.
 */
package com.samsung.systemui.briralia.domain.entity

enum class Brightness {
    Light,
    GoingToLight,
    GoingToDark,
    Dark;

    val isDark: Boolean get() = this === Dark
    val isGoingToDark: Boolean get() = this === GoingToDark
    val isGoingToLight: Boolean get() = this === GoingToLight
    val isLight: Boolean get() = this === Light
}
