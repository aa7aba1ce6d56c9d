/*
 * Carries a FlowCollector's emit across a suspension. invokeSuspend records the incoming result
 * and ORs Int.MIN_VALUE into label. It then calls the bound emit reference as a two-argument
 * function with a null value and this object, returning whatever emit returns.
 */
package briralia

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [collector]'s suspended emit.
 */
internal class FlowCollectContinuation42(
    val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    var savedC: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null
    var savedG: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
