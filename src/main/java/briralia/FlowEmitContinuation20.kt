/*
 * Suspension frame for FlowEmitter.emit: it keeps the resumed result, a state label and four saved
 * values, and on resume sets label's sign bit and calls emit again with a null value and itself.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitContinuation20(
    val collector: FlowEmitter,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label: Int = 0

    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var savedValue4: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
