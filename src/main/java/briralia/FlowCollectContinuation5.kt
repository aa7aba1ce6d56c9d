/*
 * Continuation that resumes the owner's emit after it suspended. Each resume stores the value,
 * flags the label and calls emit again with itself. A finished result or any thrown error is
 * passed on to the completion continuation, whose context this object reports as its own.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class FlowCollectContinuation5(
    private val owner: EmitterSource,
    private val completion: Continuation<Any?>,
) : Continuation<Any?> {

    @JvmField var result: Any? = null
    var label: Int = 0

    @JvmField var savedValue: Any? = null
    @JvmField var savedState: Any? = null
    @JvmField var savedItem: Any? = null
    @JvmField var savedCollector: Any? = null

    override val context: CoroutineContext get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            this.result = result.getOrThrow()
            // Sets the sign bit of label and keeps its lower state bits.
            label = label or Int.MIN_VALUE
            // Re-enters the owner's emit state machine with this continuation
            (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
        } catch (exception: Throwable) {
            completion.resumeWith(Result.failure(exception))
            return
        }
        // A second suspension leaves completion waiting for the next resumeWith here.
        if (outcome !== COROUTINE_SUSPENDED) {
            completion.resumeWith(Result.success(outcome))
        }
    }
}
