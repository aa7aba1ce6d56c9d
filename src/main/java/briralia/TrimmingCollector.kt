/*
 * Forwards each item through copyAs with its id set to the flow's emitId, read anew at every emit,
 * so a changed emitId applies from the next item on.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each trimmed item of a synced item flow on to its collector, tagged with the id the flow
 * emits under (as update does).
 */
class TrimmingCollector(
    private val collector: FlowCollector<LockScreenItem>,
    private val flow: SyncedLockScreenItemFlow,
) : FlowCollector<LockScreenItem> {
    override suspend fun emit(value: LockScreenItem) {
        collector.emit(value.copyAs { id = flow.emitId })
    }
}
