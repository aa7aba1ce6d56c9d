package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the collector's suspending emit: holds the result, the label and the
// locals kept across suspension, and resumes by calling emit again.
internal class CollectContinuation5(
    val collector: SwitchingFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    /**
     * Its high bit flags a resumption; the low bits hold the suspension point to continue from.
     */
    var label: Int = 0

    var innerLocal: Any? = null

    var innerOpValue: Any? = null

    var savedLocal1: Any? = null

    var savedLocal2: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the call as a resumption, so emit reuses this continuation
        // and continues from the stored label instead of starting over.
        this.label = label or Int.MIN_VALUE
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
