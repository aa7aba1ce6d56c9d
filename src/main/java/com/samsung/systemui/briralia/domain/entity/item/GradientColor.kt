/*
 * Models a gradient Color: start and end colors, extra stops, an angle and an enabled flag.
 */
package com.samsung.systemui.briralia.domain.entity.item

import com.samsung.android.sdk.aodservice.entities.color.Color

const val MAX_STOPS = 8

data class GradientColor(
    val startColor: Int = 0,
    val endColor: Int = 0,
    val additionalStops: List<GradientStop> = emptyList(),
    val angleDegrees: Float = 0f,
    val enabled: Boolean = false
) : Color
