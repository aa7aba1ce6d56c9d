/*
 * Holds the locals and the resume label of the owner's suspending emit between suspensions; when
 * resumed, it stores the incoming result and calls the owner's emit again with itself so that emit
 * can continue from its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation33(
    val owner: LockIconUriFlow,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var state: Int = 0
    var item: Any? = null
    var collector: Any? = null
    var value: Any? = null
    var flow: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit of the label marks this as a resumption, so that emit reuses this
        // continuation instead of treating the call as a new one.
        this.state = this.state or Int.MIN_VALUE
        // Re-enters the owner's emit with this continuation so it resumes its own state machine
        @Suppress("UNCHECKED_CAST")
        return (owner::emit as (Any?, Continuation<Unit>) -> Any?)(null, this)
    }
}
