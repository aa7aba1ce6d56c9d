/*
 * Keeps the suspended state of a FlowEmitter's emit. invokeSuspend stores the result, flags label
 * and re-enters emit with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PropertyMapperEmitContinuation(
    val collector: FlowEmitter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Holds success(null) until the first resume replaces it.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var savedLocal0: Any? = null
    var savedLocal1: Any? = null
    var savedLocal2: Any? = null
    var savedLocal3: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The top bit marks a resumed call rather than a fresh one.
        this.label = label or Int.MIN_VALUE
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
