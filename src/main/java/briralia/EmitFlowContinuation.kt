/*
 * Keeps the paused state of UnlockAnimationMapper's emit in its fields and, when resumed, stores
 * the outcome and calls emit again with itself as continuation.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitFlowContinuation(
    private val owner: UnlockAnimationMapper,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        // The reference is cast to a two-argument function so that null and this object can be
        // passed to emit.
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
