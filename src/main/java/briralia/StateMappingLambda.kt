/*
 * Implements four small two-argument suspend mappings in one class, chosen by caseId. invoke
 * builds a new instance with the same caseId and the third argument as its completion, stores the
 * other two arguments in input and flag, and runs invokeSuspend at once. invokeSuspend never
 * suspends: it returns the mapped value directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import com.samsung.android.sdk.aodservice.entities.item.StateIds
import com.samsung.systemui.briralia.domain.entity.Brightness
import com.samsung.systemui.briralia.domain.entity.setting.Available
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class StateMappingLambda(
    arity: Int,
    val caseId: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    var input: Any? = null
    var flag: Boolean = false

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? =
        when (caseId) {
            0 -> {
                val continuation = StateMappingLambda(3, 0, o2 as Continuation<Any?>)
                continuation.input = o as StateIds
                continuation.flag = o1 as Boolean
                continuation.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val continuation = StateMappingLambda(3, 1, o2 as Continuation<Any?>)
                continuation.input = o as Available
                continuation.flag = o1 as Boolean
                continuation.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val continuation = StateMappingLambda(3, 2, o2 as Continuation<Any?>)
                // Cases 2 and 3 take the Boolean first and the other value second, the reverse of
                // cases 0 and 1; any caseId other than 0 to 2 is handled as case 3.
                continuation.flag = o as Boolean
                continuation.input = o1 as Brightness
                continuation.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val continuation = StateMappingLambda(3, 3, o2 as Continuation<Any?>)
                continuation.flag = o as Boolean
                continuation.input = o1 as Long
                continuation.invokeSuspend(Result.success(Unit))
            }
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (caseId) {
            0 -> {
                val stateIds = input as StateIds
                // Case 0 passes the ids through only while flag is true, otherwise an empty list.
                if (flag) stateIds.ids else emptyList<Any>()
            }
            1 -> {
                val available = input as Available
                available.value && flag
            }
            2 -> {
                val brightness = input as Brightness
                // Dark or light brightness with flag false dismisses at once; flag true always
                // gives GoingToShow, and flag false with neither gives GoingToDismiss.
                if (!flag && (brightness.isDark || brightness.isLight)) {
                    VisibilityState.Dismiss
                } else if (flag) {
                    VisibilityState.GoingToShow
                } else {
                    VisibilityState.GoingToDismiss
                }
            }
            else -> {
                val elapsed = input as Long
                // Case 3 pairs the flag with the Long, for example true and 1500 become the pair
                // (true, 1500).
                flag to elapsed
            }
        }
}
