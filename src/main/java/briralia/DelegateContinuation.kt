@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DelegateContinuation(
    val owner: DelegateScope,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var savedTarget: FileManageRepository? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    /**
     * Stores the result before resuming the owner, which reads it from this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the owner that it is being resumed with this continuation
        this.label = this.label or Int.MIN_VALUE
        // The null stands for getFiles' path; getFiles restores savedTarget and continues from
        // label.
        return (owner::getFiles as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
