/*
 * Builds a continuation by hand on the internal ContinuationImpl, which the file-level Suppress
 * allows. On resume it stores the result, sets the sign bit of label, and calls emit on the stored
 * collector again, with null as the value and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

internal class FlowEmitContinuation(
    @JvmField val flow: FlowCollector<Any?>,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    @JvmField
    var savedValue: Any? = null

    @JvmField
    var savedValue2: Any? = null

    @JvmField
    var savedValue3: Any? = null

    @JvmField
    var savedValue4: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return (flow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
