/*
 * Holds the saved state of a suspended owner.emit call: four slots, the last result and a label.
 * On resume, invokeSuspend stores the result, sets label's sign bit and calls emit again with this
 * object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation3(
    val owner: UnlockAnimationMapper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
