@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspension frame for the emit of SwitchingFlowCollector or FlowEmitter. It keeps the progress
 * label and the values emit needs after it resumes.
 */
internal class EmitContinuation(
    val flow: FlowCollector<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var savedValue: Any? = null
    @JvmField var collectedValue: Any? = null
    @JvmField var pendingValue: Any? = null
    @JvmField var continuationState: Any? = null
    @JvmField var savedOwner: Any? = null
    @JvmField var savedItem: Any? = null
    @JvmField var savedCollector: Any? = null

    constructor(emitter: FlowEmitter) : this(emitter, null)

    /**
     * Stores the resumed result, then re-enters emit with this same frame so emit continues from
     * the saved label.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells emit() to resume with this frame instead of creating a new one
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        val emit = FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?
        return emit(flow, null, this)
    }

    /**
     * Re-enters [FlowEmitter.emit] when the suspended call resumes.
     */
    suspend operator fun invoke(): Any? {
        // Passes null to the emitter and returns whatever emit returns.
        return flow.emit(null)
    }
}
