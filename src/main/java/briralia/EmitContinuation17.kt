/*
 * Suspension frame for a call to emit on an EmitterSource. When resumed, invokeSuspend stores the
 * result (or rethrows a failure), marks the frame as resumed and passes this same frame back into
 * emit.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation1(emitSignal: EmitterSource, continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    var emitPosition: Any? = null
    var emitPositionResult: Int = 0
    var positionManager: Any? = null
    var l1Cache: Any? = null
    var invalidateState: Any? = null
    var savedState: Any? = null
    val emitSignal: EmitterSource = emitSignal

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.emitPosition = result.getOrThrow()
        // Setting the sign bit marks this frame for emit as one being resumed rather than a fresh
        // call.
        this.emitPositionResult = this.emitPositionResult or Int.MIN_VALUE
        return (emitSignal::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
