/*
 * Holds a rectangle and the display size, and tells which half its center lies in.
 */
package com.samsung.systemui.briralia.domain.entity

data class FocusBoundary(
    var x: Int = 0,
    var y: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var displayWidth: Int = 0,
    var displayHeight: Int = 0
) {
    /**
     * Example: displayWidth 1080, x 100 and width 200 give 540 > 200, so the result is left, and a
     * center at exactly 540 counts as right.
     */
    fun isLocatedLeft(): Boolean = (displayWidth / 2) > (x + width / 2)
    fun isLocatedRight(): Boolean = isLocatedLeft().not()
}
