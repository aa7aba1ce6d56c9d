package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation15(
    val owner: EmitterSource,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    /** Result handed back on resumption. */
    var result: Any? = null

    /** State machine label; the sign bit marks a resumed call. */
    var label: Int = 0

    // Saved coroutine state — must be on the continuation so they survive any suspension point.
    var savedFirst: Any? = null
    /**
     * These fields hold locals across suspension; clearing them early would lose state on resume.
     */
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null

    /**
     * Marks the label as resumed before re-entering emit, so emit resumes its state machine
     * instead of starting a fresh call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        this.label = this.label or Int.MIN_VALUE
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
