/*
 * Holds MappingCollector.emit's progress while it is suspended: four spilled values and label
 * persist across suspension, and invokeSuspend stores the outcome, rethrowing any failure, sets
 * label's sign bit and calls emit again with itself.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation13(
    val collector: MappingCollector,
    objectContinuation: Continuation<Any?>?
) : ContinuationImpl(objectContinuation) {
    var spilledValue: Any? = null
    var spilledValue2: Any? = null
    var spilledValue3: Any? = null
    var spilledValue4: Any? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value.getOrThrow()
        this.label = this.label or Integer.MIN_VALUE
        return (this.collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
