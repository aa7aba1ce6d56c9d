/*
 * Hands collection of source to a helper collector chosen by kind. Only the SwitchingFlowCollector
 * path uses controller, and any kind other than 16 or 17 takes that path.
 */
package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A widget view's value from a flow and its content factory, by [kind]: 16 the tiles' loaded
 * state, passed on only once true (FlowEmitter 8), 17 the item's corner radius with its widget id
 * (MappingCollector 8), 21 the item's size on the root with its widget id (SwitchingFlowCollector's
 * widget size).
 */
class ControllerMappedFlow(
    val source: Flow<*>,
    val controller: TileWidgetController,
    val kind: Int
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            16 -> source.collect(FlowEmitter(collector, 8))
            // MappingCollector takes a non-null collector type, so the collector is cast there and
            // back.
            17 -> source.collect(MappingCollector(collector as FlowCollector<Any>, 8) as FlowCollector<Any?>)
            // Kind 21.
            else -> source.collect(SwitchingFlowCollector(13, collector, controller))
        }
    }
}
