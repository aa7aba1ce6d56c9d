/*
 * Creates WallpaperDataBundle values backed by WallpaperDataBundleImpl: a copy extension rebuilds
 * a bundle with chosen fields replaced, and makeWallpaperDataBundle builds one from scratch, where
 * only fontMaxHeightLimit has a default.
 */
package com.samsung.android.sdk.aodservice.factory

import android.graphics.RectF
import com.samsung.android.sdk.aodservice.entities.wallpaper.WallpaperDataBundle

/**
 * Each parameter defaults to the receiver's current value, so copy(scale = 2f) yields a new bundle
 * that differs only in scale; the receiver itself is not changed.
 */
fun WallpaperDataBundle.copy(
    fontHeights: List<Float>? = this.fontHeights,
    fontMaxHeightLimit: Float? = this.fontMaxHeightLimit,
    gravity: Int = this.gravity,
    horizontalMarginRatio: Float? = this.horizontalMarginRatio,
    bottomMarginRatio: Float? = this.bottomMarginRatio,
    scale: Float = this.scale,
    isExpanded: Boolean = this.isExpanded,
    boundary: RectF? = this.boundary
): WallpaperDataBundle {
    return WallpaperDataBundleImpl(
        fontHeights = fontHeights,
        fontMaxHeightLimit = fontMaxHeightLimit,
        gravity = gravity,
        horizontalMarginRatio = horizontalMarginRatio,
        bottomMarginRatio = bottomMarginRatio,
        scale = scale,
        isExpanded = isExpanded,
        boundary = boundary
    )
}

/**
 * Every argument except fontMaxHeightLimit must be given; the nullable ones take null explicitly
 * when absent.
 */
fun makeWallpaperDataBundle(
    fontHeights: List<Float>?,
    fontMaxHeightLimit: Float? = null,
    gravity: Int,
    horizontalMarginRatio: Float?,
    bottomMarginRatio: Float?,
    scale: Float,
    isExpanded: Boolean,
    boundary: RectF?
): WallpaperDataBundle {
    // Arguments are passed by position, so their order must match the WallpaperDataBundleImpl
    // constructor.
    return WallpaperDataBundleImpl(
        fontHeights, fontMaxHeightLimit, gravity, horizontalMarginRatio, bottomMarginRatio, scale, isExpanded, boundary
    )
}
