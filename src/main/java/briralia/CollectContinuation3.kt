/*
 * Keeps the resume state of a suspended SyncedItemFlow.collect call; invokeSuspend stores the
 * outcome, sets label's sign bit and calls collect again with itself as continuation.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CollectContinuation3(
    val collector: SyncedItemFlow,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var spilledValue: Any? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return (collector::collect as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
