/*
 * Has the same layout as FlowCollectContinuation10 and also re-enters MappingCollector.emit. It
 * saves the result, sets bit 31 of stateLabel and passes null plus itself to emit. For example,
 * stateLabel 3 becomes -2147483645.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitContinuation24(
    val owner: MappingCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var stateLabel: Int = 0
    var valueG: Any? = null
        get() = field
        
    var valueC: Any? = null
        get() = field
        
    var valueF: Any? = null
        get() = field
        
    var valueE: Any? = null
        get() = field
        
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.stateLabel = stateLabel or Int.MIN_VALUE
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
