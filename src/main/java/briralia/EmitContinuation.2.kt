package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes the suspended emit; the saved fields hold locals across suspension points, and label
 * tracks which point to resume from.
 */
class EmitContinuation(
    val emitter: FlowEmitter,
    result: Continuation<Any?>?
) : ContinuationImpl(result) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var savedValue: Any? = null
    @JvmField var savedOwner: Any? = null
    @JvmField var savedItem: Any? = null
    @JvmField var savedCollector: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this as a resumption, so emit reuses this frame instead of
        // making a new one.
        this.label = label or Integer.MIN_VALUE
        return emitter.emit(null, this)
    }
}
