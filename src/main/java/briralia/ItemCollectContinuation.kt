/*
 * Carries the suspended state of FlowEmitter.emit across resumptions: label records where emit
 * stopped, and the four spilled fields hold its locals in the meantime. Each resumption stores the
 * result, sets the sign bit of label, and calls emit again with a null value and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ItemCollectContinuation(
    @JvmField val emitter: FlowEmitter,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0
    @JvmField var spilledFirst: Any? = null
    @JvmField var spilledSecond: Any? = null
    @JvmField var spilledThird: Any? = null
    @JvmField var spilledFourth: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return (emitter::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
