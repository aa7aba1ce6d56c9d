/*
 * Works as a resumable frame for MappingCollector.emit. invokeSuspend stores the resumed value,
 * flags label, and calls emit again with itself, so emit can continue from the saved label and
 * spilled fields.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitStateContinuation3(
    flow: MappingCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Any? = null
    var spilledA: Any? = null
    var spilledB: Any? = null
    var spilledC: Any? = null
    var spilledD: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return (this@EmitStateContinuation3.flow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }

    val flow: MappingCollector = flow
}
