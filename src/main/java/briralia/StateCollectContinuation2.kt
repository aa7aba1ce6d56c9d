package briralia

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the collector's suspending emit: holds the result, the label and the
// locals kept across suspension, and resumes by calling emit again.
internal class StateCollectContinuation2(
    val stateCollector: FlowCollector<Any?>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    var capturedState: Any? = null

    var suspendState: Any? = null

    var savedCollector: Any? = null

    var savedState: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // The sign bit marks a resumption, so emit picks up at the stored label with the saved
        // locals instead of restarting.
        this.label = label or Int.MIN_VALUE
        return (stateCollector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
