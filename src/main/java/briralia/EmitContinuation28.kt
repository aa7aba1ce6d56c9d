/*
 * Keeps the suspended state of EntityPropertyMapper.emit between resumptions: the resume result, a
 * state label and four saved locals.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation(val owner: EntityPropertyMapper, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
        var result: Any? = null
        var label: Int = 0
        var savedLocal0: Any? = null
        var savedLocal1: Any? = null
        var savedLocal2: Any? = null
        var savedLocal3: Any? = null

        override fun invokeSuspend(result: Result<Any?>): Any? {
            this.result = result
            // Setting the sign bit leaves the low bits, which hold the resume point, unchanged.
            this.label = this.label or Int.MIN_VALUE
            return this.owner.emit(null, this)
        }

}
