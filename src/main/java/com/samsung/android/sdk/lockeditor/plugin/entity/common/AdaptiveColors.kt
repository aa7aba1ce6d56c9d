/*
 * Describes lock screen colors by region: a coarse ContentColor for each area, plus Int colors for
 * top, middle and bottom.
 */
package com.samsung.android.sdk.lockeditor.plugin.entity.common

interface AdaptiveColors {
    val statusBar: ContentColor
    val top: ContentColor
    val middle: ContentColor
    val bottom: ContentColor
    val background: ContentColor

    val adaptiveColorTop: Int
    val adaptiveColorMiddle: Int
    val adaptiveColorBottom: Int

    /**
     * GRAY has no helper, so both isBlack and isWhite return false for it.
     */
    enum class ContentColor {
        BLACK, WHITE, GRAY;

        fun isBlack() = this == BLACK
        fun isWhite() = this == WHITE
    }
}
