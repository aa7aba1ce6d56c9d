/*
 * Holds a flat copy of the unlock animation settings, built from UnlockAnimationData through
 * from(). Every setting except interpolator has a default, so each instance must be given its
 * interpolator string.
 */
package com.samsung.systemui.briralia.domain.entity.animation

/**
 * Interpolator is kept as a raw string, so any text, known or unknown, is stored unchanged.
 */
data class UnlockAnimationCacheData(
    val enabled: Boolean = false,
    val type: UnlockAnimationType = UnlockAnimationDefaults.DEFAULT_TYPE,
    val duration: Float = 800.0f,
    val slideDirection: String = "DOWN",
    val interpolator: String,
    val mosaicMaxBlockSize: Float = 32.0f,
    val spreadShape: Int = 0,
    // Colors are ARGB values; the default is opaque black.
    val spreadColor: Long = 0xFF000000L,
    val wiperColor: Long = 0xFF000000L,
    val paintColor: Long = 0xFF000000L,
    val paintStages: Int = 4,
    val glitchIntensity: Float = 1.0f,
    val cubicBezier: Quadruple<Float, Float, Float, Float> = UnlockAnimationDefaults.DEFAULT_CUBIC_BEZIER,
    val bounceIntensity: Float = 1.4f,
    val bounceSegmentCount: Int = 4,
    val bounceDecayRatio: Float = 0.4f,
    val swirlDirection: Int = 0,
    val subScreenEnabled: Boolean = true
) {
    companion object {
        /**
         * Copies each field one to one with no checks or conversion. A field added to both classes
         * must also be added here, or the cache silently keeps its default.
         */
        fun from(data: UnlockAnimationData) = UnlockAnimationCacheData(
            enabled = data.enabled,
            type = data.type,
            duration = data.duration,
            slideDirection = data.slideDirection,
            interpolator = data.interpolator,
            mosaicMaxBlockSize = data.mosaicMaxBlockSize,
            spreadShape = data.spreadShape,
            spreadColor = data.spreadColor,
            wiperColor = data.wiperColor,
            paintColor = data.paintColor,
            paintStages = data.paintStages,
            glitchIntensity = data.glitchIntensity,
            cubicBezier = data.cubicBezier,
            bounceIntensity = data.bounceIntensity,
            bounceSegmentCount = data.bounceSegmentCount,
            bounceDecayRatio = data.bounceDecayRatio,
            swirlDirection = data.swirlDirection,
            subScreenEnabled = data.subScreenEnabled
        )
    }
}
