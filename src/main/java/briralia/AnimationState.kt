/*
 * Marker interfaces group the unlock effect option types, and type aliases give those types the
 * names the screen's pieces use.
 */
package briralia

/**
 * The options of one unlock animation effect (fade, circle, glitch, ripple, swirl, wave...); the
 * phone preview takes them as a Marker3, the interface the expand options implement.
 */
interface AnimationState : Marker3

/** Options that carry the value of their animation type. */
interface AnimationOptions : AnimationState {
    val type: String
}

/* The effect options under the names the screen's pieces use. */
typealias SlideAnimationState = SlideOptions
typealias FadeAnimationState = FadeOptions
typealias ExpandAnimationState = ExpandOptions
typealias WaveAnimationState = WaveOptions
typealias MosaicAnimationState = MosaicOptions
typealias UnlockEffectOption = MosaicOptions
typealias RippleAnimationState = RippleOptions
typealias SpreadAnimationState = CircleOptions
typealias SelectedOption = CircleOptions
typealias WiperAnimationState = AlphaState
typealias WebmSpeedOption = AlphaState
typealias CircleAnimatorSample = PaintAnimationState
typealias GlitchAnimationState = GlitchOptions
/**
 * This alias points the other way: SwirlOptions names the SwirlAnimationState type.
 */
typealias SwirlOptions = SwirlAnimationState
