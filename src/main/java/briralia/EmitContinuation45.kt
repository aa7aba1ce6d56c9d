/*
 * Stores the suspended state of AddIconUriCollector.emit: the last result, a label, and four saved
 * values that are kept across suspension. When resumed, it calls emit again with this object as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation45(
    val owner: AddIconUriCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    var savedValue: Any? = null

    var savedValue2: Any? = null

    var savedValue3: Any? = null

    var savedValue4: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label before calling emit again with a null value and this
        // continuation.
        label = label or Int.MIN_VALUE
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
