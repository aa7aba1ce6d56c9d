/*
 * Resumption continuation for FlowEmitter.emit: it stores the result and re-enters emit with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitContinuation29(
    val flow: FlowEmitter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var savedState: Any? = null
    var savedValue: Any? = null
    var savedFlow: Any? = null
    var savedCollector: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // Setting the sign bit tells emit that this is a resume, not a fresh call.
        label = label or Int.MIN_VALUE
        return (flow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
