/*
 * Each resume call emits one null into the held SwitchingFlowCollector2.
 */
package briralia

class FlowEmitContinuation13(
    val source: SwitchingFlowCollector2,
) {
    suspend fun resume() {
        source.emit(null)
    }
}
