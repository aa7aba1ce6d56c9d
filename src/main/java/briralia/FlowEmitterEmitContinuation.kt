/*
 * Stores the state of a suspended FlowEmitter emit call between resumptions, and on each resume
 * calls emit again with null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitterEmitContinuation(
    val owner: FlowEmitter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedC: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null
    var savedG: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The label keeps its lower bits, and the sign bit is added as a marker that this call is
        // a resumption.
        this.label = this.label or Int.MIN_VALUE
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
