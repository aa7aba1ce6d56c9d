/*
 * Collects the fallback value for each UnlockAnimationData setting and builds a fully default
 * instance from them. The constructor defaults point at these constants. defaultData passes each
 * one explicitly, so interpolator, which has no constructor default, is covered too.
 */
package com.samsung.systemui.briralia.domain.entity.animation

object UnlockAnimationDefaults {
    const val DEFAULT_ENABLED: Boolean = false
    /**
     * This is a val rather than const because const allows only primitives and String, not enum
     * entries.
     */
    val DEFAULT_TYPE: UnlockAnimationType = UnlockAnimationType.SLIDE
    const val DEFAULT_DURATION: Float = 800f
    const val DEFAULT_SLIDE_DIRECTION: String = "DOWN"
    const val DEFAULT_INTERPOLATOR: String = "ease_in_out"
    const val DEFAULT_MOSAIC_MAX_BLOCK_SIZE: Float = 32f
    const val DEFAULT_SPREAD_SHAPE: Int = 0
    const val DEFAULT_SPREAD_COLOR: Long = 0xFF000000L
    const val DEFAULT_WIPER_COLOR: Long = 0xFF000000L
    const val DEFAULT_PAINT_COLOR: Long = 0xFF000000L
    const val DEFAULT_PAINT_STAGES: Int = 4
    const val DEFAULT_GLITCH_INTENSITY: Float = 1.0f
    /**
     * This is a plain val, so every instance built from the defaults shares this same object.
     */
    val DEFAULT_CUBIC_BEZIER: Quadruple<Float, Float, Float, Float> = Quadruple(0.25f, 0.1f, 0.25f, 1f)
    const val DEFAULT_BOUNCE_INTENSITY: Float = 1.4f
    const val DEFAULT_BOUNCE_SEGMENT_COUNT: Int = 4
    const val DEFAULT_BOUNCE_DECAY_RATIO: Float = 0.4f
    const val DEFAULT_SWIRL_DIRECTION: Int = 0
    const val DEFAULT_SUB_SCREEN_ENABLED: Boolean = true

    /**
     * Returns a new instance on each call. Its values match the constructor defaults only while
     * both keep naming the same constants.
     */
    fun defaultData(): UnlockAnimationData = UnlockAnimationData(
        enabled = DEFAULT_ENABLED,
        type = DEFAULT_TYPE,
        duration = DEFAULT_DURATION,
        slideDirection = DEFAULT_SLIDE_DIRECTION,
        interpolator = DEFAULT_INTERPOLATOR,
        mosaicMaxBlockSize = DEFAULT_MOSAIC_MAX_BLOCK_SIZE,
        spreadShape = DEFAULT_SPREAD_SHAPE,
        spreadColor = DEFAULT_SPREAD_COLOR,
        wiperColor = DEFAULT_WIPER_COLOR,
        paintColor = DEFAULT_PAINT_COLOR,
        paintStages = DEFAULT_PAINT_STAGES,
        glitchIntensity = DEFAULT_GLITCH_INTENSITY,
        cubicBezier = DEFAULT_CUBIC_BEZIER,
        bounceIntensity = DEFAULT_BOUNCE_INTENSITY,
        bounceSegmentCount = DEFAULT_BOUNCE_SEGMENT_COUNT,
        bounceDecayRatio = DEFAULT_BOUNCE_DECAY_RATIO,
        swirlDirection = DEFAULT_SWIRL_DIRECTION,
        subScreenEnabled = DEFAULT_SUB_SCREEN_ENABLED,
    )
}
