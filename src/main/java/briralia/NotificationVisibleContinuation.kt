/*
 * Each invokeSuspend call suspends to emit one null to owner, ignoring arg.
 */
package briralia

import kotlinx.coroutines.flow.FlowCollector

class NotificationVisibleContinuation(val owner: FlowCollector<Any?>) {
    suspend fun invokeSuspend(arg: Any?) {
        owner.emit(null)
    }
}
