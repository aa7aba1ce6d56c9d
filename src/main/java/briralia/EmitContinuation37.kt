/*
 * Holds the label, saved slots and result of a suspended emit on owner, and re-enters that emit
 * with itself as the continuation when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the suspended state of MappingCollector2.emit.
internal class EmitContinuation37(val owner: FlowCollector<Any?>, continuation: Continuation<Any?>) :
    ContinuationImpl(continuation) {
    var label: Int = 0
    var savedC: Any? = null
    var savedD: Any? = null
    var savedF: Any? = null
    var savedG: Any? = null
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The result is stored before re-entry. OR-ing in Int.MIN_VALUE sets only the sign bit, so
        // the lower bits of label are unchanged.
        label = label or Int.MIN_VALUE
        // emit is called through an untyped function reference, with null as the emitted value and
        // this object as the continuation.
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
