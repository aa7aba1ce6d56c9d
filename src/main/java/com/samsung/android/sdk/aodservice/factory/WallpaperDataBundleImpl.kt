/*
 * Holds a set of wallpaper layout values as an immutable data class that implements
 * WallpaperDataBundle.
 */
package com.samsung.android.sdk.aodservice.factory

import android.graphics.RectF

import com.samsung.android.sdk.aodservice.entities.wallpaper.WallpaperDataBundle

/**
 * Font, margin and boundary values may be null, but gravity, scale and isExpanded must always be
 * given.
 */
data class WallpaperDataBundleImpl(
    override val fontHeights: List<Float>?,
    override val fontMaxHeightLimit: Float?,
    override val gravity: Int,
    override val horizontalMarginRatio: Float?,
    override val bottomMarginRatio: Float?,
    override val scale: Float,
    override val isExpanded: Boolean,
    override val boundary: RectF?
) : WallpaperDataBundle
