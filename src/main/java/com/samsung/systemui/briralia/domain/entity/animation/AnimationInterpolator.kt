/*
 * Maps stored interpolator strings to a fixed set of easing curve kinds.
 */
package com.samsung.systemui.briralia.domain.entity.animation

enum class AnimationInterpolator(val value: String) {
    EASE_IN_OUT("ease_in_out"),
    EASE_IN("ease_in"),
    EASE_OUT("ease_out"),
    LINEAR("linear"),
    BOUNCE("bounce"),
    CUSTOM("cubic_bezier");

    companion object {
        /**
         * The match is exact and case-sensitive on value, so null, unknown or differently cased
         * strings all give EASE_IN_OUT.
         */
        fun fromStringOrDefault(value: String?): AnimationInterpolator {
            return entries.find { it.value == value } ?: EASE_IN_OUT
        }
    }
}
