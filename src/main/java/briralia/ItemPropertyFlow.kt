/*
 * Translates kind into a collector mode and collects the source through that collector; mode 20 is
 * never chosen.
 */
package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One property of a text item flow, by [kind]: 0 the gravity of its alignment, 1 the text, 2 the
 * text size, 3 the persisted font, 4 and 5 the colour (BrightnessFlowCollector modes 16 to 19, 21
 * and 22).
 */
class ItemPropertyFlow(val source: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds outside 0 to 5 return before collecting, so the flow completes empty.
        val mode = when (kind) {
            0 -> 16
            1 -> 17
            2 -> 18
            3 -> 19
            4 -> 21
            5 -> 22
            // The other kinds' mappings come with the panels that create them.
            else -> return
        }
        source.collect(BrightnessFlowCollector(collector, mode))
    }
}
