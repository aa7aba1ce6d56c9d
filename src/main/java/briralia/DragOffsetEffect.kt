package briralia

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the preview card's offset under the switch bar: the bar's height less the scrolled
 * distance, never below zero, while the animation is on (ProgressDpCollector).
 */
class DragOffsetEffect(
    private val scrollState: ScrollState,
    private val scrollOffset: State<Dp>,
    private val threshold: Float,
    private val progressState: State<Boolean>,
    private val isVisible: MutableState<Dp>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * This suspends until the calling scope is cancelled, because a snapshotFlow never completes.
     * Each state change goes to the collector.
     */
    suspend fun run() {
        snapshotFlow { scrollState.value to scrollOffset.value }
            .collect(ProgressDpCollector(threshold, progressState, isVisible))
    }
}
