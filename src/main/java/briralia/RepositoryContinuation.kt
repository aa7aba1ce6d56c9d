/*
 * Keeps the locals of PutBackUpData.run across suspension so the call can resume with them;
 * resuming stores the result and re-enters run with this same object as its continuation.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RepositoryContinuation(
    val owner: PutBackUpData,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var cacheKey: Any? = null
    var itemList: Any? = null
    var state: DirectAccessStorageRepository? = null
    var cacheSet: Any? = null
    var itemSet: Any? = null
    var itemsResult: Any? = null
    var widgetsResult: Any? = null
    var spillIndex: Int = 0
    var spillFlags: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result rethrows here, so run is not re-entered in that case.
        this.result = result.getOrThrow()
        // OR-ing in the sign bit keeps the low bits, so a label of 2 becomes 0x80000002.
        this.label = this.label or Integer.MIN_VALUE
        return (this.owner::run as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
