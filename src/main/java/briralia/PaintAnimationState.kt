/*
 * Holds a paint animation's direction, color and stage count, each with a default, and tags it
 * with the paint unlock animation type's value.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

data class PaintAnimationState(
    val direction: PaintDirection = PaintDirection.TOP_TO_BOTTOM,
    val color: Long = 0xFF000000L,
    val stages: Int = 4,
) : AnimationState {

    val animationType: String = UnlockAnimationType.PAINT.value

    /**
     * Printed form is labelled PaintOptions and leaves out animationType.
     */
    override fun toString(): String =
        "PaintOptions(direction=$direction, color=$color, stages=$stages)"
}
