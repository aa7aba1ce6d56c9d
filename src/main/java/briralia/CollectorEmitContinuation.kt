/*
 * Holds the suspended state of EmitterSource.emit: the resume result, the label and four saved
 * slots. invokeSuspend stores the incoming result, then calls emit again with null as the value
 * and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of a suspended [EmitterSource.emit] call; resuming it re-enters
 * emit with the saved state.
 */
internal class CollectorEmitContinuation(
    val flow: EmitterSource,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var firstSaved: Any? = null
    var secondSaved: Any? = null
    var thirdSaved: Any? = null
    var fourthSaved: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its lower bits, so emit sees a label that differs
        // from the plain value it stored.
        label = label or Integer.MIN_VALUE
        return (flow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
