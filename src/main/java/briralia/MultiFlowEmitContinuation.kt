/*
 * Keeps MultiFlowCollector.emit's label, result and four saved locals while it is suspended.
 * Resuming sets the label's sign bit and re-invokes emit with this continuation so the saved step
 * runs next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MultiFlowEmitContinuation(
    val module: MultiFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var savedC: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null
    var savedG: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells emit that it is being resumed with this continuation
        this.label = this.label or Int.MIN_VALUE
        return (module::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
