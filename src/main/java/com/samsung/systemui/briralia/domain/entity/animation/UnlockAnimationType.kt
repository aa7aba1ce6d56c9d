/*
 * Maps the unlock animation kinds to lowercase string keys and looks them up by exact key.
 */
package com.samsung.systemui.briralia.domain.entity.animation

enum class UnlockAnimationType(val value: String) {
    FADE("fade"),
    SLIDE("slide"),
    EXPAND("expand"),
    WAVE("wave"),
    WARP("warp"),
    MOSAIC("mosaic"),
    RIPPLE("ripple"),
    SPREAD("spread"),
    WIPER("wiper"),
    PAINT("paint"),
    GLITCH("glitch"),
    SWIRL("swirl"),
    ;

    companion object {
        fun fromValueOrDefault(value: String?, default: UnlockAnimationType = SLIDE): UnlockAnimationType {
            return fromValueOrNull(value) ?: default
        }

        /**
         * Does a case-sensitive linear search, so null or "Slide" yields null. fromValueOrDefault
         * then turns that into SLIDE unless another default is given.
         */
        fun fromValueOrNull(value: String?): UnlockAnimationType? {
            return entries.find { it.value == value }
        }
    }
}
