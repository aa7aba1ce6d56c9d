/*
 * Saved frame for MappingCollector.emit: its fields keep emit's arguments and progress while
 * suspended, and invokeSuspend re-enters emit with this frame.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation23(
    val owner: MappingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var fourthArg: Any? = null
    var result: Any? = null
    var resumeLabel = 0
    override fun invokeSuspend(p0: Result<Any?>): Any? {
        this.result = p0
        // The sign bit flags a resumption, so emit continues from its saved label.
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return (this.owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
