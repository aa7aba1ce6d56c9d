/*
 * Resumes a FlowCollector's emit call after it suspended, passing itself as the continuation each
 * time.
 */
package briralia

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateCollectContinuation(
    private val owner: FlowCollector<Any?>,
    private val completion: Continuation<Any?>,
) : Continuation<Any?> {

    @JvmField var result: Any? = null
    var label: Int = 0

    /**
     * This class never reads or writes these four slots itself.
     */
    @JvmField var savedValue: Any? = null
    @JvmField var savedState: Any? = null
    @JvmField var savedItem: Any? = null
    @JvmField var savedCollector: Any? = null

    override val context: CoroutineContext get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            this.result = result.getOrThrow()
            label = label or Int.MIN_VALUE
            // Re-enters the owner's emit state machine with this continuation
            (owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
        } catch (exception: Throwable) {
            // A failed resume value or an exception from emit ends the call with that failure.
            completion.resumeWith(Result.failure(exception))
            return
        }
        // When emit suspends again, completion waits for the next resumeWith on this object.
        if (outcome !== COROUTINE_SUSPENDED) {
            completion.resumeWith(Result.success(outcome))
        }
    }
}
