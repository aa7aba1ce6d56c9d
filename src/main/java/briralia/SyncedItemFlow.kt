/*
 * Wraps a mutable state flow of lock screen items. Writes through value or update are type-checked
 * and trimmed, while reads, collection and the other emit methods go straight to the wrapped flow.
 */
package briralia

import android.util.Log

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.android.sdk.lockeditor.support.core.ENG

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SyncedItemFlow(
    val syncId: ItemID,
    val emitId: ItemID,
    val flow: MutableStateFlow<LockScreenItem>,
    val trimmer: SingleItemTrimmer
) : TrimmedItemFlow, MutableStateFlow<LockScreenItem> {

    override var value: LockScreenItem
        get() = flow.value
        set(value) {
            // Only items of the same type are accepted, after trimming
            if (flow.value.type == value.type) {
                trimmer.trim(value)?.let { flow.value = it }
            }
        }

    init {
        // Sending the current item through the setter trims it once at construction, because its
        // type always matches itself.
        value = flow.value
    }

    override suspend fun collect(collector: FlowCollector<LockScreenItem>): Nothing {
        // Collection never returns normally, matching the Nothing return type, because a state
        // flow's collect does not complete.
        flow.collect(LockScreenItemCollector2(collector, this))
    }

    override fun compareAndSet(expect: LockScreenItem, update: LockScreenItem): Boolean {
        return flow.compareAndSet(expect, update)
    }

    override suspend fun emit(value: LockScreenItem) {
        flow.emit(value)
    }

    override val replayCache: List<LockScreenItem>
        get() = flow.replayCache
    override val subscriptionCount: StateFlow<Int>
        get() = flow.subscriptionCount

    override fun resetReplayCache() {
        flow.resetReplayCache()
    }

    override fun tryEmit(value: LockScreenItem): Boolean {
        return flow.tryEmit(value)
    }

    override fun update(updater: LockScreenItem.() -> LockScreenItem) {
        // The updater sees the raw wrapped value, and the id setter rebuilds its result before the
        // setter filters it.
        val item = updater(flow.value).copyAs(LockScreenIdSetter(this, 0) as LockScreenItem.Builder<out LockScreenItem>.() -> Unit)
        if (ENG) {
            Log.i("LockScreenItem:${item.type}", "update $item")
        }
        value = item
    }
}
