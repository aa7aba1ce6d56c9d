/*
 * Casts each upstream value to a lock screen item, maps it to one field picked by kind and emits
 * it, one output per input.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.lockeditor.plugin.entity.signature.ZOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One field of each item [item] emits, chosen by kind: 4 the z-order as a translation, 5 whether
 * the item is enabled, 6 scale x, 7 scale y, 8 alpha, 9 rotation, 10 rotation x, 11 rotation y.
 */
class ItemFieldFlow(val item: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        item.collect { value ->
            val lockScreenItem = value as LockScreenItem
            collector.emit(
                when (kind) {
                    // Items without a z-order emit 0f; a z-order of 3 emits 3.0f.
                    4 -> ((lockScreenItem as? ZOrder)?.zOrder ?: 0L).toFloat()
                    5 -> lockScreenItem.isEnabled
                    6 -> lockScreenItem.scaleX
                    7 -> lockScreenItem.scaleY
                    8 -> lockScreenItem.alpha
                    9 -> lockScreenItem.rotation
                    // Any kind outside 4 to 10 falls to the last branch and emits rotation y.
                    10 -> lockScreenItem.rotationX
                    else -> lockScreenItem.rotationY
                }
            )
        }
    }
}
