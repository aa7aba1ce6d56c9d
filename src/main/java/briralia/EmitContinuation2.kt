/*
 * Holds the suspended state of EmitterSource.emit, keeping its step in label and its working
 * values in the other fields between suspensions. On resumption it stores the outcome and calls
 * emit again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation2(
    @JvmField val emitter: EmitterSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var activeStatesFlow: Any? = null
    @JvmField var data: Any? = null
    @JvmField var key: Any? = null
    @JvmField var value: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // emit is re-entered with null as its argument, so it must take its values from the fields
        // saved here.
        return (emitter::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
