/*
 * Wraps the collector in a FlowEmitter and collects the source through it; kind 10 picks mode 0
 * and every other kind picks mode 10.
 */
package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An attribute panel's view of its item flow, by [kind]: 10 whether the item is enabled (the lock
 * icon panel is enabled with it; FlowEmitter mode 0), 17 the notification items only (mode 10).
 */
class ItemValueFlow(val source: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FlowEmitter(collector, if (kind == 10) 0 else 10))
    }
}
