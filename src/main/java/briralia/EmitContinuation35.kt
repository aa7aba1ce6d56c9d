/*
 * Keeps the resumption state for a suspended emit on the wrapped FlowCollector. The saved fields
 * hold values across suspension, and invokeSuspend re-enters emit with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation35(val emitter: FlowCollector<Any?>, c: Continuation<Any?>?) : ContinuationImpl(c) {
    @JvmField var result: Any? = null
    var label: Int = 0
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedThird: Any? = null
    @JvmField var savedFourth: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // Setting the sign bit tells emit that it is resuming at label rather than starting a
        // fresh call.
        this.label = label or Int.MIN_VALUE
        return (this.emitter::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
