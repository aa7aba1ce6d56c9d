/*
 * Extends an adaptive color value with a shadow color, shadowDx, shadowDy and radius.
 */
package com.samsung.android.sdk.aodservice.entities.color

interface AdaptiveColorHasValueAndShadow : AdaptiveColorHasValue {
    val shadowColor: Int
    val shadowDx: Float
    val shadowDy: Float
    val shadowRadius: Float
}
