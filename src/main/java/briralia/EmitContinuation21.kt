/*
 * Holds the suspended state of MappingCollector.emit. When the awaited call resumes, invokeSuspend
 * stores the outcome and calls emit again with this object, so emit can continue from its saved
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation21(
    @JvmField val flow: MappingCollector,
    arg: Continuation<Any?>?
) : ContinuationImpl(arg) {
    /**
     * Receives the raw Result value on resume, which is either the value or the wrapped failure.
     */
    @JvmField var contR: Any? = null
    @JvmField var label: Int = 0
    @JvmField var itemId: Any? = null
    @JvmField var id: Any? = null
    @JvmField var control: Any? = null
    @JvmField var newOperation: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.contR = result.value
        // flag the continuation as resumed before re-entering emit
        this.label = this.label or Int.MIN_VALUE
        return (flow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
