/*
 * Turns each value of source into a visibility condition by handing the collection to a helper
 * collector chosen by kind. Every kind other than 2 and 10 takes the MappingCollector path.
 */
package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Whether an attribute panel shows, from the item values [source] emits, by [kind]: 2 the colour
 * item's colour is editable (EmitterSource 16), 10 the notifications are cards or icons off the
 * status bar, the forms that show a count (FlowEmitter 11), 13 the widget has a settings activity
 * (MappingCollector stage 6).
 */
class ConditionFlow(val source: Flow<*>, val kind: Int) : Flow<Boolean> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The same collector viewed as taking Any?, which the helper collectors require.
        val downstream = collector as FlowCollector<Any?>
        when (kind) {
            2 -> source.collect(EmitterSource(downstream, 16))
            10 -> source.collect(FlowEmitter(downstream, 11))
            else -> source.collect(MappingCollector(collector as FlowCollector<Any>, 6) as FlowCollector<Any?>)
        }
    }
}
