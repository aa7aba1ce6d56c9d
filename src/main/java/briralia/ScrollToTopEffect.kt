package briralia

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/** Unless [skipScroll] is set, scrolls back to the top and then stores [target] in [targetState]. */
class ScrollToTopEffect(
    private val scrollState: ScrollState,
    private val target: Float,
    private val skipScroll: State<Boolean>,
    private val targetState: MutableState<Dp>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The stored target is only set after the scroll animation finishes; if the scroll is
        // cancelled, the target stays unchanged.
        if (!skipScroll.value) {
            scrollState.animateScrollTo(0)
            targetState.value = Dp(target)
        }
    }
}
