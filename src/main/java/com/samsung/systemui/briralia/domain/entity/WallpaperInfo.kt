/*
 * Carries a wallpaper bitmap with white-background flags and font and theme colors for the top,
 * middle and bottom regions. Every field is mutable, and all six color fields share one default
 * value.
 */
package com.samsung.systemui.briralia.domain.entity

import android.graphics.Bitmap

data class WallpaperInfo(
    var wallpaper: Bitmap? = null,
    var isWhiteBgOnTop: Boolean = false,
    var isWhiteBgOnMid: Boolean = false,
    var isWhiteBgOnBottom: Boolean = false,
    var adaptiveFontColorTop: Int = -328966,
    var adaptiveFontColorMid: Int = -328966,
    var adaptiveFontColorBottom: Int = -328966,
    var colorThemeColorTop: Int = -328966,
    var colorThemeColorMid: Int = -328966,
    var colorThemeColorBottom: Int = -328966,
) {

    // Never equal to anything, so every instance counts as a new value
    override fun equals(other: Any?): Boolean = false

    /**
     * Uses the identity hash from Any, not one built from the fields, so copies with equal fields
     * usually get different hashes.
     */
    override fun hashCode(): Int = super.hashCode()

    /**
     * Prints the three adaptive font colors as hex and leaves out the three colorThemeColor
     * fields.
     */
    override fun toString(): String {
        return "WallpaperInfo(" +
                "wallpaper=$wallpaper, " +
                "isWhiteBgOnTop=$isWhiteBgOnTop, " +
                "isWhiteBgOnMid=$isWhiteBgOnMid, " +
                "isWhiteBgOnBottom=$isWhiteBgOnBottom, " +
                "adaptiveFontColorTop=${Integer.toHexString(adaptiveFontColorTop)}, " +
                "adaptiveFontColorMid=${Integer.toHexString(adaptiveFontColorMid)}, " +
                "adaptiveFontColorBottom=${Integer.toHexString(adaptiveFontColorBottom)})"
    }
}
