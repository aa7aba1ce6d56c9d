/*
 * Holds the state of a suspended FlowEmitter.emit call: the spilled fields and label record where
 * emit paused. On resume, invokeSuspend stores the result, sets the label's top bit and calls emit
 * again with this continuation.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitContinuation28(
    private val flow: FlowEmitter, completion: Continuation<Any?>?
    ) : ContinuationImpl(completion) {
var spilledValue1: Any? = null
var spilledValue2: Any? = null
var spilledValue3: Any? = null
var spilledValue4: Any? = null
var result: Any? = null
var label: Int = 0

override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return (flow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
}

}
