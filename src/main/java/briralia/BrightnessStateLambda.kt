/*
 * Pairs a brightness value with a boolean flag as a three-argument suspend function whose result
 * depends on caseId. Case 0 answers whether the flag is set or the brightness is nonzero, and any
 * other case wraps both in an AODBrightnessState. Each invoke builds a fresh instance, fills its
 * fields and runs invokeSuspend at once.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.AODBrightnessState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

internal class BrightnessStateLambda(
    arity: Int,
    val caseId: Int,
    continuation: Continuation<Any?>?,
) : SuspendLambda(arity, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Argument order differs by case: case 0 expects (brightness, flag), other cases (flag,
     * brightness), and the third argument is the continuation in both.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = when (caseId) {
        0 -> (BrightnessStateLambda(
            3, 0, p3 as Continuation<Any?>
        )).apply {
            this.brightness = (p1 as Number).toInt(); this.flag = p2 as Boolean
        }.invokeSuspend(Result.success(Unit))

        else -> (BrightnessStateLambda(
            3, 1, p3 as Continuation<Any?>
        )).apply {
            this.flag = p1 as Boolean; this.brightness = (p2 as Number).toInt()
        }.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = when (caseId) {
        0 -> {
            result.getOrThrow()
            flag || brightness != 0
        }

        else -> {
            result.getOrThrow()
            AODBrightnessState(flag, brightness)
        }
    }

    var brightness: Int = 0

    var flag: Boolean = false
}
