/*
 * Continuation for SwitchingFlowCollector.emit: when resumed, it stores the result, sets the sign
 * bit of label and calls emit again with a null value and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation39(
    val emitter: SwitchingFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var savedCollector: Any? = null
    var savedValue: Any? = null
    var savedFlow: Any? = null
    var savedState: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label of 1
        // becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return (emitter::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
