/*
 * Holds the suspended state of EmitterSource.emit. On resume, invokeSuspend stores the outcome and
 * re-enters emit with this object, so emit continues from the label it saved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateEmitContinuation2(
    @JvmField val flow: EmitterSource,
    arg: Continuation<Any?>?
) : ContinuationImpl(arg) {
    /**
     * Receives the raw Result value on resume, either the value or the wrapped failure.
     */
    @JvmField var plLogs: Any? = null
    @JvmField var label: Int = 0
    @JvmField var path: Any? = null
    @JvmField var constraints: Any? = null
    @JvmField var urls: Any? = null
    @JvmField var proxy: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.plLogs = result.value
        // flag the continuation as resumed before re-entering emit
        this.label = this.label or Int.MIN_VALUE
        return (flow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
