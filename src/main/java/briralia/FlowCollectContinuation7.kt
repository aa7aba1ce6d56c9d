/*
 * Suspension frame of SwitchingFlowCollector.emit: its fields hold emit's state between
 * suspensions, and invokeSuspend resumes by calling emit with this frame.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowCollectContinuation7(
    val owner: SwitchingFlowCollector,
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
        // The sign bit marks a resume, so emit jumps to its stored label.
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return (this.owner::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
