package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One property of a text item flow, by [kind]: 0 the gravity of its alignment, 1 the text, 2 the
 * text size, 3 the persisted font, 4 and 5 the colour (BrightnessFlowCollector modes 16 to 19, 21
 * and 22); the attribute panels' kinds below.
 */
class ItemPropertyFlow(val source: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mode = when (kind) {
            0 -> 16
            1 -> 17
            2 -> 18
            3 -> 19
            4 -> 21
            5 -> 22
            // The attribute panels' flows (EmitterSource cases): 12 the items with an editable
            // colour, 13, 16 and 22 whether the item is enabled (the colour, shortcut list and
            // shortcut position panels are enabled with it).
            12 -> return source.collect(EmitterSource(collector, 14))
            13 -> return source.collect(EmitterSource(collector, 15))
            16 -> return source.collect(EmitterSource(collector, 18))
            22 -> return source.collect(EmitterSource(collector, 22))
            // The other kinds' mappings come with the panels that create them.
            else -> return
        }
        source.collect(BrightnessFlowCollector(collector, mode))
    }
}
