/*
 * Holds SwitchingFlowCollector2.emit's state across suspension in label, the four saved slots and
 * result; invokeSuspend keeps the resumed outcome and re-enters emit with null as the value and
 * this object as its continuation. The file-level suppressions allow subclassing the standard
 * library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [SwitchingFlowCollector2.emit].
 */
internal class StateFlowEmitContinuation(
    val collector: SwitchingFlowCollector2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var savedC: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null
    var savedG: Any? = null
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags this continuation for reuse when emit resumes.
        label = label or Int.MIN_VALUE
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
