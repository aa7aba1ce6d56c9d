/*
 * Picks by kind how each source value is turned before it reaches the collector. Kinds 2 and 3
 * hand the source to a BrightnessFlowCollector in a given mode, while kind 5 converts each item's
 * alpha itself.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A view value from the environment's brightness, by [kind]: 2 whether it is dark, 3 the dim drawn
 * over the item (BrightnessFlowCollector modes 20 and 23); 5 the item's alpha as the transparency
 * panel's percentage (0 opaque, 100 clear).
 */
class MappedValueFlow(val source: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A kind outside 2, 3 and 5 collects nothing and completes at once.
        when (kind) {
            2 -> source.collect(BrightnessFlowCollector(collector, 20))
            3 -> source.collect(BrightnessFlowCollector(collector, 23))
            // Example: alpha 0.75 gives (1 - 0.75) × 100 = 25, and alpha 0.333 gives 66.7, rounded
            // to 67.
            5 -> source.collect { collector.emit(((1f - (it as LockScreenItem).alpha) * 100f).roundToInt()) }
        }
    }
}
