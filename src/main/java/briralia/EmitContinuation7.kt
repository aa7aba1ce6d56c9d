/*
 * Resumes a suspended emit on the wrapped collector: each resumption stores the result, flags
 * label and calls emit again with itself as the continuation.
 */
package briralia

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation7(
    private val collector: FlowCollector<Any?>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var savedFlow: Any? = null
    var savedValue: Any? = null
    var savedState: Any? = null
    var savedItem: Any? = null
    var label: Int = 0
    var lastResult: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.lastResult = result
        // Setting the sign bit on label marks this call as a resumption rather than a first entry.
        this.label = label or Int.MIN_VALUE
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
