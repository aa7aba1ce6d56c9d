package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the collector's suspending emit: holds the result, the label and the
// locals kept across suspension, and resumes by calling emit again.
internal class SharedCollectContinuation(
    val flowCollector: FlowEmitter,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    var capturedValue: Any? = null

    var suspendOpResult: Any? = null

    var savedDownstream: Any? = null

    var savedValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells emit it is being resumed, so it reuses this object and its saved
        // locals rather than allocating a new continuation.
        this.label = label or Int.MIN_VALUE
        return (flowCollector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
