/*
 * Emits one value into the collector: null for case 0 and 0f for any other case.
 */
package briralia

import kotlinx.coroutines.flow.FlowCollector

internal class SignalFlowEmitter(private val caseIndex: Int) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            0 -> {collector.emit(null)}
            else ->{ collector.emit(0f)}
        }
    }
}
