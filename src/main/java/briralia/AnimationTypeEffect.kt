/*
 * Mirrors a source state into a target state and, when the value changes while enabled, passes
 * enabledState and animationState to EffectUtils.incrementIfFlagged, at most once per 150 ms as
 * tracked in lastUpdateTime. kind picks the variant: 1 compares numbers as Float, and any other
 * kind compares UnlockAnimationType values. create builds a fresh instance over the same shared
 * states, and invoke casts its two arguments, creates that instance and runs invokeSuspend
 * straight away.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class AnimationTypeEffect(val targetState: MutableState<Any?>,
                          val sourceState: State<Any?>,
                          val enabledState: State<Boolean>,
                          val lastUpdateTime: MutableState<Long>,
                          val animationState: MutableState<Any?>,
                          completion: Continuation<Any?>?,
                          val kind: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            // Kind 0 is kept and every other kind is mapped to 1, so a copy never carries a kind
            // that invokeSuspend does not branch on.
            0 -> AnimationTypeEffect(targetState, sourceState, enabledState, lastUpdateTime, animationState, continuation, 0)
            else -> AnimationTypeEffect(targetState, sourceState, enabledState, lastUpdateTime, animationState, continuation, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return (create(scope, continuation) as AnimationTypeEffect).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown here, before any state is read or written.
        result.getOrThrow()
        when (kind) {
            1 -> {
                // A null target marks the first run: no change is counted, and the target is only
                // seeded from the source below.
                if (targetState.value != null) {
                    val prevBrightness = targetState.value as Float
                    val newBrightness = (sourceState.value as Number).toFloat()
                    if (newBrightness != prevBrightness && enabledState.value) {
                        val currentTime = System.currentTimeMillis()
                        // Example: lastUpdateTime 1000 and now 1100 gives 100 < 150, so nothing is
                        // counted. The target is still overwritten below, so that change is
                        // absorbed rather than reported later.
                        if (currentTime - lastUpdateTime.value >= 150L) {
                            lastUpdateTime.value = currentTime
                            EffectUtils.incrementIfFlagged(enabledState, animationState)
                        }
                    }
                }
                // Written on every run, throttled or not, so the next run always compares against
                // the latest source value.
                targetState.value = (sourceState.value as Number).toFloat()
            }
            else -> {
                if (targetState.value != null) {
                    val prevColorLevel = targetState.value
                    val newColorLevel = sourceState.value as UnlockAnimationType?
                    if (newColorLevel != prevColorLevel && enabledState.value) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastUpdateTime.value >= 150L) {
                            lastUpdateTime.value = currentTime
                            EffectUtils.incrementIfFlagged(enabledState, animationState)
                        }
                    }
                }
                targetState.value = sourceState.value as UnlockAnimationType?
            }
        }
        return Unit
    }
}
