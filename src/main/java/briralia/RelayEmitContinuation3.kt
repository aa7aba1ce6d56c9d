/*
 * Resuming sends one null value through the wrapped flow collector.
 */
package briralia

import kotlinx.coroutines.flow.FlowCollector

class RelayEmitContinuation3(
    val source: FlowCollector<Any?>,
) {
    suspend fun resume() {
        source.emit(null)
    }
}
