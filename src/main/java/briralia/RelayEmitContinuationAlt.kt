/*
 * Emits a single null to the source collector on each resume.
 */
package briralia

import kotlinx.coroutines.flow.FlowCollector

class RelayEmitContinuationAlt(
    val source: FlowCollector<Any?>,
) {
    suspend fun resume() {
        source.emit(null)
    }
}
