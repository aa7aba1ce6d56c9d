/*
 * Holds the resume state for a suspended ResetLockScreenItemsUseCase.resetLockScreenItems call: a
 * result, a label and nullable value slots plus collectedList. invokeSuspend stores the incoming
 * result, sets the sign bit of label, and calls resetLockScreenItems again with null and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CollectContinuation7(
    val owner: ResetLockScreenItemsUseCase,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    var valueE: Any? = null
        get() = field
        
    var valueD: Any? = null
        get() = field
        
    var valueB: Any? = null
        get() = field
        
    var valueF: Any? = null
        get() = field
        
    var valueC: Any? = null
        get() = field
        
    var valueA: Any? = null
        get() = field
        
    var collectedList: List<Any?>? = null
        get() = field
        
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(obj: Result<Any?>): Any? = run {
        result = obj
        // OR with Int.MIN_VALUE keeps the low 31 bits, so label 2 becomes -2147483646.
        label = label or Int.MIN_VALUE
        (owner::resetLockScreenItems as Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>).invoke(null, this)
    }
}
