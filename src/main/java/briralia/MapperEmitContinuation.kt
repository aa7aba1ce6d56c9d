/*
 * Keeps the suspended state of a FlowEmitter emit call, namely the result, a label and four saved
 * slots, and re-enters emit with itself as continuation after each resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MapperEmitContinuation(
    val owner: FlowEmitter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedC: Any? = null
    var savedD: Any? = null
    var savedF: Any? = null
    var savedG: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags a resumption, and the lower bits still carry the label.
        this.label = this.label or Int.MIN_VALUE
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
