/*
 * Holds the label, saved slots and result of a suspended emit on an EmitterSource, and re-enters
 * that emit with itself as the continuation when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the suspended state of EmitterSource.emit.
internal class FlowEmitContinuation18(val owner: EmitterSource, continuation: Continuation<Any?>) :
    ContinuationImpl(continuation) {
    var label: Int = 0
    var savedC: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null
    var savedG: Any? = null
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set here, so the lower bits of label stay as they were; the stored
        // result is set before re-entry.
        label = label or Int.MIN_VALUE
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
