/*
 * Animation state carrying a slide direction, which defaults to DOWN when no argument is given.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

data class SlideOptions @JvmOverloads constructor(val direction: SlideDirection = SlideDirection.DOWN) : AnimationState {
    init {
        UnlockAnimationType.SLIDE.value
    }
}
