/*
 * Resumes a suspended FlowEmitter emit. It keeps the Result it receives, sets label's top bit with
 * Int.MIN_VALUE, and calls emit again through the bound reference with null as the value and
 * itself as the continuation.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [collector]'s suspended emit.
 */
internal class FlowCollectContinuation32(
    val collector: FlowEmitter,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    var savedC: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null
    var savedG: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
