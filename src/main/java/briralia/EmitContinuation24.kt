/*
 * Holds the state of a suspended call to EmitterSource.emit. When resumed, it stores the result,
 * sets the sign bit of label and calls emit again with a null first argument and itself as the
 * continuation. The four local fields carry values across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation24(
    val source: EmitterSource,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0
    var firstLocal: Any? = null
    var secondLocal: Any? = null
    var thirdLocal: Any? = null
    var fourthLocal: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return (source::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
