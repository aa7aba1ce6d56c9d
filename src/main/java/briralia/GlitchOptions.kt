package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

/**
 * GlitchOptions
 *
 * Represents the configuration for a glitch effect animation state.
 * Provides the specific [GlitchIntensity] to be used when this animation state is active.
 *
 * @property noiseSize The intensity/size of the noise effect. Defaults to [GlitchIntensity.MEDIUM].
 */
data class GlitchOptions(
    val noiseSize: GlitchIntensity = GlitchIntensity.MEDIUM,
) : AnimationState {
    /**
     * The value is read only for its side effect when the type is loaded.
     */
    init {
        // Reads the glitch animation type value; the result is not kept.
        UnlockAnimationType.GLITCH.value
    }
}
