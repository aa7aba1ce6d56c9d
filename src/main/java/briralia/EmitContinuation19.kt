/*
 * Resumes a suspended emit on a FlowCollector by storing the resumed result, marking the label and
 * calling emit again with itself as the continuation. The saved fields hold state across the
 * suspension.
 */
package briralia

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation19(flowOwner: FlowCollector<Any?>, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var savedArg2: Any? = null
    var savedArg3: Any? = null
    var savedArg4: Any? = null
    var savedArg5: Any? = null
    val savedArg1: FlowCollector<Any?> = flowOwner

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows a failed result, so an exception passed to resume leaves
        // invokeSuspend instead of re-entering emit.
        this.result = result.getOrThrow()
        // Flags the continuation as resumed before re-entering emit
        label = label or Int.MIN_VALUE
        return (savedArg1::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
