/*
 * Runs as a suspend block in a coroutine scope that drives a flag's progress animation, in one of
 * two modes picked by which public constructor built it. Mode 0 resets: unless isNoneAnim holds
 * true, it hides the flag and snaps progress to zero. Mode 1 plays: when the flag is visible it
 * animates progress to 1 over FlagAnimation's duration, holds, then resets and hides.
 */
package briralia

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AnimateFlagLambda private constructor(
    val kind: Int,
    val animation: Animatable<Float, AnimationVector1D>,
    val isVisible: MutableState<Boolean>,
    val isNoneAnim: State<*>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both public constructors take the same values; only the order of isNoneAnim and isVisible
     * differs, and that order is what chooses kind 1 here or kind 0 below.
     */
    constructor(
        animation: Animatable<Float, AnimationVector1D>,
        isVisible: MutableState<Boolean>,
        isNoneAnim: State<*>
    ) : this(1, animation, isVisible, isNoneAnim)

    constructor(
        animation: Animatable<Float, AnimationVector1D>,
        isNoneAnim: State<*>,
        isVisible: MutableState<Boolean>
    ) : this(0, animation, isVisible, isNoneAnim)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The cast fails with ClassCastException if isNoneAnim holds something other than
                // a Boolean.
                if (!(isNoneAnim.value as Boolean)) {
                    isVisible.value = false
                    animation.snapTo(0.0f)
                }
            }
            else -> {
                // A hidden flag only has its progress reset and never animates.
                if (!isVisible.value) {
                    animation.snapTo(0.0f)
                    return
                }
                // Runs the progress to the end, holds it briefly, then resets and hides.
                animation.animateTo(
                    1.0f,
                    tween(FlagAnimation.durationOf(isNoneAnim).toInt(), easing = LinearEasing)
                )
                // The hold is 500 ms.
                delay(500L)
                animation.snapTo(0.0f)
                isVisible.value = false
            }
        }
    }
}
