/*
 * The data class behind the AdaptiveColors interface, built by the adaptiveColors function in this
 * package. Two instances with equal fields are equal and share a hash code.
 */
package com.samsung.android.sdk.lockeditor.support.builders

import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors
import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors.ContentColor

/**
 * Being internal, it is hidden from other modules, which see only the AdaptiveColors interface.
 */
@Suppress("ConvertDataClassToRegularClass", "RedundantNullableReturnType")
internal data class AdaptiveColorsImpl(
    override val statusBar: ContentColor,
    override val top: ContentColor,
    override val middle: ContentColor,
    override val bottom: ContentColor,
    override val background: ContentColor,
    override val adaptiveColorTop: Int,
    override val adaptiveColorMiddle: Int,
    override val adaptiveColorBottom: Int
) : AdaptiveColors
