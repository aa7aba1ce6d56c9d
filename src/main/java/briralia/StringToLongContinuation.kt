@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state for FlowEmitter.emit.
internal class StringToLongContinuation(
    val flow: FlowEmitter,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        // Keep the raw result value, as the resumed state machine reads it unboxed
        this.result = obj.value
        // Setting the sign bit marks this continuation as resuming, so emit reuses it.
        this.label = this.label or Int.MIN_VALUE
        // The value argument is null; the resumed emit relies on `result` and `label`.
        return (flow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
