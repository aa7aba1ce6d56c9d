/*
 * Continuation for UnlockAnimationCacher.cacheUnlockAnimation. On resumption it stores the result,
 * flags label's sign bit as a resume marker, and re-enters that method with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UnlockAnimationCacheContinuation(val owner: UnlockAnimationCacher, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return (owner::cacheUnlockAnimation as Function1<Continuation<Any?>, Any?>).invoke(this)
    }
}
