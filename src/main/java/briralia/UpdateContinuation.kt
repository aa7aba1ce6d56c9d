/*
 * Resumes the owning storage repository's suspended getAllSettings call after storing the resumed
 * value and setting the label's sign bit, then re-enters getAllSettings with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdateContinuation(
    val owner: DirectAccessStorageRepository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return (owner::getAllSettings as Function1<Continuation<Any?>, Any?>).invoke(this)
    }
}
