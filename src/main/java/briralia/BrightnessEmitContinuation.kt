/*
 * Keeps the state of a suspended FlowEmitter.emit call between resumptions: the saved slots and
 * label live here, and invokeSuspend stores the resumed value before handing this object back to
 * emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BrightnessEmitContinuation(val collector: FlowEmitter, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedG: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null
    var savedC: Any? = null
    var label: Int = 0
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value

        // OR-ing in Int.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        label = label or Int.MIN_VALUE
        // Re-enters emit with this continuation so the collector resumes where it suspended
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
