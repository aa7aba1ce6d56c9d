/*
 * Continuation for SelfUpdatingStateFlow.collect. On resumption it stores the result, sets label's
 * sign bit to mark the call as a resume, and re-enters collect with itself. savedFlow carries the
 * flow across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateContinuation(val owner: SelfUpdatingStateFlow, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var savedFlow: SelfUpdatingStateFlow? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return (owner::collect as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
