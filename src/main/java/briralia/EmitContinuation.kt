package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension frame for SwitchingFlowCollector.emit. It keeps the progress label and the values
 * emit needs after it resumes.
 */
class EmitContinuation(
    val flow: SwitchingFlowCollector,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedValue: Any? = null
    var collectedValue: Any? = null
    var pendingValue: Any? = null
    var continuationState: Any? = null
    /**
     * Stores the resumed result, then re-enters emit with this same frame so emit continues from
     * the saved label.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells emit() to resume with this frame instead of creating a new one
        label = label or Int.MIN_VALUE
        return flow.emit(null, this)
    }
}
