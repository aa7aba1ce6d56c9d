/*
 * Keeps the state of a suspended MappingCollector.emit call between resumptions: label is the
 * resume point, result is the value it resumed with, and the spilled fields hold saved locals.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitRetryContinuation(
    flow: MappingCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Any? = null
    var spilledA: Any? = null
    var spilledB: Any? = null
    var spilledC: Any? = null
    var spilledD: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resuming, so emit reuses it rather than
        // starting a fresh frame.
        label = label or Int.MIN_VALUE
        return (this@EmitRetryContinuation.flow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }

    val flow: MappingCollector = flow
}
