/*
 * Mutable shadow settings (radius, x and y offsets, color), all zero by default.
 */
package com.samsung.systemui.briralia.domain.entity

data class ShadowStyle(
    var shadowRadius: Float = 0f,
    var shadowDx: Float = 0f,
    var shadowDy: Float = 0f,
    var shadowColor: Int = 0
)
