/*
 * One-shot coroutine body that commits a toggle. It plays a haptic only if a pressed value already
 * exists, stores the new enabled value, clears the reset flag, and reports 1 or 0 to the current
 * callback. create copies the captured states into a new instance for each launch, and invoke runs
 * that instance straight through, because the body never suspends.
 */
package briralia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class HapticToggleLambda(
    val hapticFeedback: HapticFeedback,
    val enabled: Boolean,
    val pressedState: MutableState<Boolean?>,
    val resetState: MutableState<Boolean>,
    val callbackState: State<Function1<Float, Unit>>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation<*>?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HapticToggleLambda(
            hapticFeedback,
            enabled,
            pressedState,
            resetState,
            callbackState,
            completion as Continuation<Any?>?
        )
    }

    override fun invoke(p0: CoroutineScope?, p1: Continuation<*>?): Any? {
        return (create(p0, p1 as Continuation<*>) as HapticToggleLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        // A null pressed value means no earlier state, so the first toggle is silent. For example,
        // null then true gives no haptic, while true then false gives one.
        if (pressedState.value != null) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType(HapticTokens.primaryHaptic))
        }
        pressedState.value = enabled
        resetState.value = false
        callbackState.value.invoke(if (enabled) 1.0f else 0.0f)
        return Unit
    }
}
