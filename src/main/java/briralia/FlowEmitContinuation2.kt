/*
 * Holds the suspended state of MappingFlowCollector.emit. On resume it stores the result and calls
 * emit again with itself, so emit can continue from the fields saved here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitContinuation2(
    @JvmField val collector: MappingFlowCollector,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    @JvmField
    var currentFlow: Any? = null

    @JvmField
    var currentValue: Any? = null

    @JvmField
    var flowIterator: Any? = null

    @JvmField
    var savedState: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this call as a resumption, so emit reuses this continuation
        // instead of starting fresh.
        label = label or Int.MIN_VALUE
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
