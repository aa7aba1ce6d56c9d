/*
 * Keeps the suspended state of BrightnessFlowCollector.emit between suspensions. label records the
 * point to resume from, and the remaining fields hold emit's values across a suspension. When the
 * coroutine resumes, invokeSuspend stores the outcome and calls emit again with this same
 * continuation, so emit continues from label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation9(
    val owner: BrightnessFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    var label: Int = 0
    var result: Any? = null
    var state: Any? = null
    var dest: Any? = null
    var collector: Any? = null
    var value: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks the continuation as being resumed
        label = label or Int.MIN_VALUE
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
