/*
 * Displays dropdown menu content with a scale animation, shown or hidden by the caller's
 * visibleState through AnimatedVisibility. Invoke builds both transitions around the current
 * transform origin, then wraps density, scroll state, size state, bounds and content in a
 * DropdownMenuContent lambda for AnimatedVisibility to render.
 */
package briralia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

// A wrapper class to hold the parameters of the animated content invocation.
class DropdownMenuAnimatedContent(
    val visibleState: MutableTransitionState<Boolean>,
    val modifier: Modifier,
    val transformOriginState: MutableState<TransformOrigin>,
    val density: Density,
    val scrollState: ScrollState,
    val sizeState: State<IntSize>,
    val bounds: IntRect,
    val content: Function4<Any?, Any?, Any?, Any?, Unit>,
) {
    /**
     * Reading transformOriginState here subscribes this call, so an origin change recomposes it
     * and rebuilds both transitions.
     */
    @Composable
    operator fun invoke() {
        // Scale in and out around the current transform origin.
        val enter: EnterTransition = scaleIn(tween(350, easing = MotionEasing.scaleInEasing), 0.8F,
            transformOriginState.value)
        // Exit lasts 250 ms against 350 ms for enter; both animate between 80% and full scale.
        val exit: ExitTransition = scaleOut(tween(250, easing = MotionEasing.scaleOutEasing), 0.8F,
            transformOriginState.value)
        val menuContent = rememberComposableLambda(1204801163, true,
            DropdownMenuContent(density, scrollState, sizeState, bounds, content, 0))
        // The cast supplies the AnimatedVisibilityScope receiver type AnimatedVisibility expects;
        // content stays composed until the exit animation completes.
        AnimatedVisibility(visibleState, modifier, enter, exit,
            content = menuContent as (@Composable AnimatedVisibilityScope.() -> Unit))
    }
}
