/*
 * Immutable holder pairing a base color with shadow color, radius and offsets; withShadow builds
 * it, and equality compares all five values.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.color.AdaptiveColorHasValueAndShadow

internal data class AdaptiveColorHasValueAndShadowImpl(
    override val color: Int,
    override val shadowColor: Int,
    override val shadowRadius: Float,
    override val shadowDx: Float,
    override val shadowDy: Float
): AdaptiveColorHasValueAndShadow
