/*
 * Keeps the state of SwitchingFlowCollector2.emit while it is suspended: the resumed result,
 * label, and up to four saved values. On resumption, invokeSuspend re-enters emit with this object
 * as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitContinuation26(
    val owner: SwitchingFlowCollector2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    var savedValue: Any? = null

    var savedValue2: Any? = null

    var savedValue3: Any? = null

    var savedValue4: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks label with its sign bit, then calls emit again with a null value and this
        // continuation.
        label = label or Int.MIN_VALUE
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
