package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

data class SwirlAnimationState(val direction: SwirlDirection) : AnimationState {
    init {
        // Reads the swirl type value; the result is not kept
        UnlockAnimationType.SWIRL.value
    }

    /**
     * With no argument, the direction is counter-clockwise.
     */
    constructor() : this(SwirlDirection.COUNTER_CLOCKWISE)

    /**
     * The text says SwirlOptions, not the class name.
     */
    override fun toString(): String = "SwirlOptions(direction=$direction)"
}
