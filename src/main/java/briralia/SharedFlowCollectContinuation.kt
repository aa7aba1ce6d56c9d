/*
 * Holds the saved label and locals of a suspending EmitterSource.emit call. On resume it stores
 * the result and calls emit again with itself.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SharedFlowCollectContinuation(
    val owner: EmitterSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var savedValue: Any? = null
    var savedCollector: Any? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks that emit is being resumed rather than called fresh.
        label = label or Int.MIN_VALUE
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
