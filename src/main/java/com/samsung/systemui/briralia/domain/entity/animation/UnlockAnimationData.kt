/*
 * Holds one complete set of unlock animation settings as an immutable value, with every field
 * except interpolator falling back to the matching constant in UnlockAnimationDefaults. Callers
 * that leave out fields get those constants. UnlockAnimationDefaults.defaultData also fills in
 * interpolator, and copy can then change single fields.
 */
package com.samsung.systemui.briralia.domain.entity.animation

/**
 * Colors are Long rather than Int because ARGB literals such as 0xFF000000 exceed Int.MAX_VALUE.
 * Interpolator has no default, so every constructor call must supply it.
 */
data class UnlockAnimationData(
    val enabled: Boolean = UnlockAnimationDefaults.DEFAULT_ENABLED,
    val type: UnlockAnimationType = UnlockAnimationDefaults.DEFAULT_TYPE,
    val duration: Float = UnlockAnimationDefaults.DEFAULT_DURATION,
    val slideDirection: String = UnlockAnimationDefaults.DEFAULT_SLIDE_DIRECTION,
    val interpolator: String,
    val mosaicMaxBlockSize: Float = UnlockAnimationDefaults.DEFAULT_MOSAIC_MAX_BLOCK_SIZE,
    val spreadShape: Int = UnlockAnimationDefaults.DEFAULT_SPREAD_SHAPE,
    val spreadColor: Long = UnlockAnimationDefaults.DEFAULT_SPREAD_COLOR,
    val wiperColor: Long = UnlockAnimationDefaults.DEFAULT_WIPER_COLOR,
    val paintColor: Long = UnlockAnimationDefaults.DEFAULT_PAINT_COLOR,
    val paintStages: Int = UnlockAnimationDefaults.DEFAULT_PAINT_STAGES,
    val glitchIntensity: Float = UnlockAnimationDefaults.DEFAULT_GLITCH_INTENSITY,
    val cubicBezier: Quadruple<Float, Float, Float, Float> = UnlockAnimationDefaults.DEFAULT_CUBIC_BEZIER,
    val bounceIntensity: Float = UnlockAnimationDefaults.DEFAULT_BOUNCE_INTENSITY,
    val bounceSegmentCount: Int = UnlockAnimationDefaults.DEFAULT_BOUNCE_SEGMENT_COUNT,
    val bounceDecayRatio: Float = UnlockAnimationDefaults.DEFAULT_BOUNCE_DECAY_RATIO,
    val swirlDirection: Int = UnlockAnimationDefaults.DEFAULT_SWIRL_DIRECTION,
    val subScreenEnabled: Boolean = UnlockAnimationDefaults.DEFAULT_SUB_SCREEN_ENABLED,
)
