/*
 * Top-level helpers that turn Int and Long values into color entities. Callers get only the
 * interface types, while the Impl classes stay internal.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.color.AdaptiveColor
import com.samsung.android.sdk.aodservice.entities.color.AdaptiveColorHasValue
import com.samsung.android.sdk.aodservice.entities.color.AdaptiveColorHasValueAndShadow
import com.samsung.android.sdk.aodservice.entities.color.ClockPresetColor
import com.samsung.android.sdk.aodservice.entities.color.StaticColor

/**
 * One shared instance; because it is a data class, any default-constructed AdaptiveColorImpl
 * equals it.
 */
val adaptiveColor: AdaptiveColor = AdaptiveColorImpl()

/**
 * Negative indices clamp to 0, so -3 becomes 0, while 0 and above pass through unchanged.
 */
fun clockPresetColor(index: Int): ClockPresetColor = ClockPresetColorImpl(index.coerceIn(0, Int.MAX_VALUE))

val Int.color: StaticColor get() = StaticColorImpl(this)

/**
 * Only the receiver's base color is copied. Calling with no arguments gives a zero shadow color,
 * radius and offsets.
 */
fun AdaptiveColorHasValue.withShadow(
    shadowColor: Int = 0,
    shadowRadius: Float = 0f,
    shadowDx: Float = 0f,
    shadowDy: Float = 0f
): AdaptiveColorHasValueAndShadow = AdaptiveColorHasValueAndShadowImpl(
    color = this.color,
    shadowColor = shadowColor,
    shadowRadius = shadowRadius,
    shadowDx = shadowDx,
    shadowDy = shadowDy
)

val Int.adaptiveColor: AdaptiveColorHasValue get() = AdaptiveColorHasValueImpl(this)

/**
 * toInt keeps the low 32 bits, so a 0xAARRGGBB literal typed as Long maps to the same signed Int
 * color.
 */
val Long.color: StaticColor get() = this.toInt().color
