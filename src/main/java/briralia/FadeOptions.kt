/*
 * Animation state with no data; constructing it reads the FADE unlock type's value.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

data class FadeOptions(
    val dummy: Unit = Unit,
) : AnimationState {
    init {
        UnlockAnimationType.FADE.value
    }
}
