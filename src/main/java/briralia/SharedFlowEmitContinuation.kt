/*
 * Keeps what a suspended SwitchingFlowCollector.emit call needs to go on: the result it was
 * waiting for, a resume label and four spilled locals. On completion it re-enters emit with itself
 * as the continuation, so emit continues from the step recorded in the label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that holds the saved state of [SwitchingFlowCollector.emit] and resumes it.
 */
internal class SharedFlowEmitContinuation(
    @JvmField val flow: SwitchingFlowCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var spilledC: Any? = null

    @JvmField
    var spilledE: Any? = null

    @JvmField
    var spilledF: Any? = null

    @JvmField
    var spilledG: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit flags this call as a resumption, while the step number stays in the
        // remaining bits.
        this.label = this.label or Int.MIN_VALUE
        return (flow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
