/*
 * Holds the state of a suspended MappingFlowCollector.emit call. Four spilled slots and a label
 * record where emit paused. On resume, invokeSuspend keeps the result, marks the label's sign bit
 * and calls emit again with this continuation.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SequenceEmitContinuation(
    private val owner: MappingFlowCollector, completion: Continuation<Any?>?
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
    return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
}

}
