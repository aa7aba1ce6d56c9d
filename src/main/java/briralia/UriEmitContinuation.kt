@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state for LockIconUriFlow.emit.
internal class UriEmitContinuation(
    val flow: LockIconUriFlow,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var spilledC: Any? = null
    var spilledE: Any? = null
    var spilledF: Any? = null
    var spilledG: Any? = null
    var result: Any? = null

    /**
     * Store the raw value, not the Result wrapper, because the resumed emit reads `result`
     * directly.
     */
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        // Keep the raw result value, as the resumed state machine reads it unboxed
        this.result = obj.value
        // Setting the sign bit marks this continuation as resuming, so emit reuses it rather than
        // wrapping it again.
        this.label = this.label or Int.MIN_VALUE
        // The value argument is null here; the resumed state comes from the spilled fields and
        // `result`.
        return (flow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
