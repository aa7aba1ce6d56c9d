/*
 * Holds the resumable state of a suspended emit on a FlowCollector. invokeSuspend stores the
 * result, flags label and calls emit again with this continuation, so that emit can continue after
 * resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Saves the suspended state of the sink's emit so it can continue after resumption.
 */
internal class FlowSinkEmitContinuation(
    val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedLocal0: Any? = null
    var savedLocal1: Any? = null
    var savedLocal2: Any? = null
    var savedLocal3: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit marks a resume, so emit can tell re-entry from a fresh call; emit is
        // then re-entered with a null value.
        this.label = label or Int.MIN_VALUE
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
