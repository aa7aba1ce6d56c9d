/*
 * invokeSuspend saves the incoming result and marks stateLabel with its sign bit. It then calls
 * EmitterSource.emit again, passing null and this continuation. The value slots start as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state for EmitterSource.emit; the value fields hold locals kept across a
 * suspension point.
 */
internal class EmitContinuation44(
    val owner: EmitterSource,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var stateLabel: Int = 0
    var valueF: Any? = null
        get() = field
        
    var valueC: Any? = null
        get() = field
        
    var valueG: Any? = null
        get() = field
        
    var valueE: Any? = null
        get() = field
        
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE keeps the low 31 bits, so stateLabel 1 is stored as -2147483647.
        this.stateLabel = stateLabel or Int.MIN_VALUE
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
