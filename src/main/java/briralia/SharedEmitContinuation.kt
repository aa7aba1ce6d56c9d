/*
 * Stores MappingCollector.emit's state between suspensions in label, the four saved slots and
 * result; invokeSuspend saves the resumed result and calls emit again with a null value and this
 * object as continuation. The suppressions make the internal ContinuationImpl available as a
 * superclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [MappingCollector.emit].
 */
internal class SharedEmitContinuation(
    val collector: MappingCollector,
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
