/*
 * Carries EmitterSource's emit across a suspension: the outcome, a label and four slots are saved
 * here, and invokeSuspend re-enters emit with this continuation.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitStateContinuation(
    private val owner: EmitterSource,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE makes the label negative; label 0 becomes Int.MIN_VALUE.
        this.label = label or Int.MIN_VALUE
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
