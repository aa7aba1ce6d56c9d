package com.samsung.android.sdk.lockeditor.support.builders

import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors

/**
 * Create [AdaptiveColors] instance
 */
fun adaptiveColors(
    statusBar: AdaptiveColors.ContentColor,
    top: AdaptiveColors.ContentColor,
    middle: AdaptiveColors.ContentColor,
    bottom: AdaptiveColors.ContentColor,
    background: AdaptiveColors.ContentColor,
    adaptiveColorTop: Int,
    adaptiveColorMiddle: Int,
    adaptiveColorBottom: Int
): AdaptiveColors = AdaptiveColorsImpl(statusBar, top, middle, bottom, background, adaptiveColorTop, adaptiveColorMiddle, adaptiveColorBottom)
