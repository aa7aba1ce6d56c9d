/*
 * Names the two screens, with flags telling whether a value is Main or Sub.
 */
package com.samsung.systemui.briralia.domain.entity

enum class ScreenType {
    Main,
    Sub;

    val isMainScreen: Boolean
        get() = this === Main
    val isSubScreen: Boolean
        get() = this === Sub
}
