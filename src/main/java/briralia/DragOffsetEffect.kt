package briralia

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

class DragOffsetEffect(
    private val scrollState: ScrollState,
    private val scrollOffset: State<Float>,
    private val threshold: Float,
    private val progressState: State<Float>,
    private val isVisible: MutableState<Boolean>
) {
    /**
     * This suspends until the calling scope is cancelled, because a snapshotFlow never completes.
     * Each state change goes to the collector.
     */
    suspend fun run() {
        snapshotFlow(SnapshotLambda(21, scrollState, scrollOffset))
            .collect(ProgressDpCollector(threshold, progressState, isVisible))
    }
}
