/*
 * Exposes a lock screen item state flow whose readers and writers see different sources: collect
 * reads the trimmed shared flow through a TrimmingCollector, while value, emit and the other
 * writes go straight to the backing flow. Only update re-tags the stored item with emitId;
 * compareAndSet, emit, tryEmit and the value setter store items as given.
 */
package briralia

import android.util.Log
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.android.sdk.lockeditor.support.core.ENG
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class SyncedLockScreenItemFlow(
    val flow: MutableStateFlow<LockScreenItem>,
    val syncId: ItemID,
    val emitId: ItemID,
    val trimmedFlow: SharedFlow<LockScreenItem>
) : TrimmedItemFlow, MutableStateFlow<LockScreenItem> {

    override suspend fun collect(collector: FlowCollector<LockScreenItem>): Nothing {
        trimmedFlow.collect(TrimmingCollector(collector, this))
        // Collecting a shared flow does not return normally, so this throw only satisfies the
        // Nothing return type.
        throw CancellationException("Canceled.")
    }

    override fun compareAndSet(expect: LockScreenItem, update: LockScreenItem) = flow.compareAndSet(expect, update)
    override suspend fun emit(value: LockScreenItem) = flow.emit(value)
    override val replayCache: List<LockScreenItem> get() = flow.replayCache
    override val subscriptionCount: StateFlow<Int> get() = flow.subscriptionCount

    override var value: LockScreenItem
        get() = flow.value
        set(value) { flow.value = value }

    override fun resetReplayCache() = flow.resetReplayCache()

    override fun tryEmit(value: LockScreenItem) = flow.tryEmit(value)

    // Applies the updater and re-tags the result before storing it
    override fun update(updater: (LockScreenItem) -> LockScreenItem) {
        val item = updater(flow.value).copyAs {
            id = emitId
        }
        // ENG gates the log line, which is tagged with the item type.
        if (ENG) {
            Log.i("LockScreenItem:${item.type}", "update $item")
        }
        flow.value = item
    }
}
