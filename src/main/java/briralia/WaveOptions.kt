/*
 * Animation state fixed to the WAVE unlock animation type value.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

data class WaveOptions(val dummy: Unit = Unit) : AnimationState {
    val type = UnlockAnimationType.WAVE.value
}
