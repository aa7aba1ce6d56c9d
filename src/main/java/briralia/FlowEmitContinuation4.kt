/*
 * Holds the suspended state of owner.emit: the resumed result, a label marking where emit stopped,
 * and slots for its saved locals. When resumed, it stores the result and calls emit again with
 * itself as the continuation.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitContinuation4(
    val owner: EmitterSource,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null

    var label: Int = 0

    var spillC: Any? = null

    var spillD: Any? = null

    var spillF: Any? = null

    var spillG: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Mark the call as resumed before re-entering emit.
        this.label = this.label or Integer.MIN_VALUE
        return (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
