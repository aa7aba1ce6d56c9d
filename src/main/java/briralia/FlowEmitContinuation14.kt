/*
 * Keeps the resume state of a suspended EmitterSource.emit call, with four slots for values held
 * across the suspension; invokeSuspend stores the outcome, sets label's sign bit and re-enters
 * emit with itself.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitContinuation14(
    val mapper: EmitterSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label: Int = 0
    var spilled0: Any? = null
    var spilled1: Any? = null
    var spilled2: Any? = null
    var spilled3: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return (mapper::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
