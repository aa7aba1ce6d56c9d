// ContinuationImpl and Result.value are stdlib internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateMachineContinuation: ContinuationImpl {
    var label: String? = null
    var first: Any? = null
    var second: Any? = null
    var iterator: Iterator<*>? = null
    var third: Any? = null
    var fourth: Any? = null
    var index: Int = 0
    var result2: Any? = null
    var label2: Int = 0
    /**
     * snapshot is the object whose removeItems this continuation re-enters each time it resumes.
     */
    val snapshot: ItemIdSnapshot
    constructor(snapshot: ItemIdSnapshot, completion: ContinuationImpl): super(completion) {
        this.snapshot = snapshot
    }
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value holds either the success value or the failure wrapper, and it is kept as is
        // for removeItems to read on re-entry.
        this.result2 = result.value
        // Marks the continuation as resumed so the owner re-enters its state machine.
        this.label2 = this.label2 or Int.MIN_VALUE
        // With label2 at 1, the or gives 0x80000001: the sign bit is set while the low bits still
        // hold state 1. Only this continuation is passed in; the other two arguments are null.
        return (snapshot::removeItems as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(null, null, this)
    }
}
