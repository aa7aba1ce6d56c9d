/*
 * Stores the saved locals and resume state of a suspended SwitchingFlowCollector.emit call, so
 * that emit can continue from its last suspension point when invokeSuspend calls it again with
 * this object.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Holds the suspended state of a [SwitchingFlowCollector.emit] call. */
internal class SharedFlowEmitContinuation3(val collector: SwitchingFlowCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedG: Any? = null
    var savedF: Any? = null
    var savedE: Any? = null
    var savedC: Any? = null
    var resumeValue: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        resumeValue = result
        // The sign bit marks the call as a resume, while the lower bits of label still hold the
        // resume point.
        label = label or Int.MIN_VALUE
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
