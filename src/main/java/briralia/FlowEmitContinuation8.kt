/*
 * Resumes a suspended emit on a flow collector: invokeSuspend stores the result, flags the label
 * and re-enters emit with this object as its continuation, so the saved fields carry emit's state
 * across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes a suspended emit call
internal class FlowEmitContinuation8(
    val flow: FlowCollector<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Holds the Result passed to invokeSuspend, stored as it came in without unwrapping.
     */
    var result: Any? = null
    var label: Int = 0
    var savedC: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null
    var savedG: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as being resumed, so emit continues from
        // the saved label instead of starting a new call.
        label = label or Int.MIN_VALUE
        return (flow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
