/*
 * Animation state whose type value is the ripple unlock type.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

data class RippleOptions(val dummy: Unit = Unit) : AnimationState {
    private val typeValue = UnlockAnimationType.RIPPLE.value
}
