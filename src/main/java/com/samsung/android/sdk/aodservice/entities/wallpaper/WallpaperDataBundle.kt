/*
 * Read-only contract for wallpaper layout inputs: text sizing limits, scale, margin ratios, an
 * optional bounding RectF and an Int gravity.
 */
package com.samsung.android.sdk.aodservice.entities.wallpaper

import android.graphics.RectF

/**
 * Interface for Wallpaper Data bundle
 */
interface WallpaperDataBundle {
    val fontHeights: List<Float>?
    val fontMaxHeightLimit: Float?
    val scale: Float
    val horizontalMarginRatio: Float?
    val bottomMarginRatio: Float?
    val boundary: RectF?
    val gravity: Int

    @Deprecated("Remove on OneUI 9.0")
    val isExpanded: Boolean
}
