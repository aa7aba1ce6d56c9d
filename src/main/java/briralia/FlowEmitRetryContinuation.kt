/*
 * Carries MappingCollector.emit across a suspension. The label marks the resume point, and the
 * spilled fields keep the value, flow, collector and state emit was using. When resumed, this
 * object saves the result and calls emit again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitRetryContinuation(
    private val owner: MappingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    var label: Int = 0
    var spilledValue: Any? = null
    var spilledFlow: Any? = null
    var spilledCollector: Any? = null
    var spilledState: Any? = null

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumed call so emit continues from its saved state
        label = label or Int.MIN_VALUE
        // The value argument is null because a resumed emit reads what it needs from this object.
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
