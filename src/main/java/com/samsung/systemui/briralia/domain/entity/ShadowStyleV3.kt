/*
 * Mutable shadow settings for radius, x and y offset and color, each zero by default.
 */
package com.samsung.systemui.briralia.domain.entity

data class ShadowStyleV3(
    var shadowRadius: Float = 0f,
    var shadowDx: Float = 0f,
    var shadowDy: Float = 0f,
    var shadowColor: Int = 0,
)
