/*
 * A cold flow that turns each value of a source flow into a yes or no answer through a mapping
 * collector.
 */
package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of item counts to whether one more item of a type still fits: kind 0 stickers
 * (fewer than 20), 1 widgets (fewer than 10), 2 text views (fewer than 5), through the limit modes
 * 25 to 27 of MappingFlowCollector.
 */
class LimitFlow(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<Boolean> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect starts a fresh collection of the source. For example, kind 1 selects mode
        // 26.
        source.collect(MappingFlowCollector(collector as FlowCollector<Any?>, 25 + kind))
    }
}
