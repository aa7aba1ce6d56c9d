/*
 * Does nothing while no view is selected, so clearing the selection after the scroll keeps a later
 * run from scrolling again.
 */
package briralia

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the selected view of the preview changes: a selection scrolls the screen back to the
 * top so the preview is in full view, and is then cleared. kind names the caller's slot.
 */
class ResetEffect(
    val kind: Int,
    val selectedView: MutableState<Int?>,
    val scrollState: ScrollState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedView.value != null) {
            // animateScrollTo suspends until the animation ends, so the selection is cleared only
            // once the preview is back at the top; a cancelled scroll leaves it set.
            scrollState.animateScrollTo(0)
            selectedView.value = null
        }
    }
}
