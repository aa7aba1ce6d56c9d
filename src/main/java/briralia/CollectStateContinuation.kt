/*
 * Holds the suspended state of MultiFlowCollector's emit (outcome, step label, four saved values)
 * and restarts emit with itself on each resume.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CollectStateContinuation(
    private val collector: MultiFlowCollector,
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
        // Sets the sign bit but keeps the step, e.g. label 2 becomes Int.MIN_VALUE + 2.
        this.label = label or Int.MIN_VALUE
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
