/*
 * Holds the state of a paused BackUpRequestHandler.handleBackUpRequest call: the lock, the intent
 * and five saved slots. On resume it stores the result, sets the sign bit of label and re-enters
 * handleBackUpRequest with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class IntentContinuation(
    val repository: BackUpRequestHandler,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var lock: RepositoryImpl? = null
    var intent: Intent? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var savedFifth: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return (repository::handleBackUpRequest as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(null, null, this)
    }
}
