/*
 * Pairs a spread shape with a color as an animation state; the no-argument constructor uses a
 * circle and 0xFFFFFFFF.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

data class CircleOptions(
    val shape: SpreadShape,
    val color: Long
): AnimationState {
    constructor() : this(
        SpreadShape.CIRCLE,
        0xFFFFFFFF
    )

    init {
        UnlockAnimationType.SPREAD.value
    }
}
