/*
 * Holds the suspension state of FlowEmitter.emit between resumptions: a label, four spilled values
 * and the last result. On resume it stores the result, marks the label and calls emit again with
 * this continuation.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitContinuation9(val flow: FlowEmitter, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var spilledThird: Any? = null
    var spilledFourth: Any? = null
    var result: Result<*>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells emit() that it is resuming this continuation
        label = label or Int.MIN_VALUE
        return (flow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null as Any?, this)
    }
}
