/*
 * Pushes one bounce value from the cached animation data into both a Compose state and
 * UnlockAnimationCalculator, so the UI and the calculator see the same number. invoke builds a
 * fresh copy through create and runs its body at once. The body never suspends and always returns
 * Unit.
 */
package briralia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCalculator

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Copies one bounce setting of the cached animation data into the mutable state and the
// shared calculator; the selector picks intensity, segment count or decay ratio.
internal class BounceSettingsSyncLambda(
    val cacheState: State<UnlockAnimationCacheData>,
    val bounceState: MutableState<Any?>,
    completion: Continuation<Any?>?,
    val selector: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * The incoming value is ignored. Only the captured states, the selector and the new completion
     * carry over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return BounceSettingsSyncLambda(cacheState, bounceState, completion as Continuation<Any?>, selector)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<*>
        return (create(p1, continuation) as BounceSettingsSyncLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only 0 and 1 are matched exactly. Any other selector, negative ones included, takes the
        // decay-ratio branch.
        when (selector) {
            0 -> {
                // getOrThrow rethrows a failed result before any value is written, so both targets
                // stay unchanged.
                result.getOrThrow()
                EffectUtils.defaultFontFamily
                bounceState.value = cacheState.value.bounceIntensity
                UnlockAnimationCalculator.bounceIntensity = cacheState.value.bounceIntensity
            }
            1 -> {
                result.getOrThrow()
                EffectUtils.defaultFontFamily
                bounceState.value = cacheState.value.bounceSegmentCount
                UnlockAnimationCalculator.bounceSegmentCount = cacheState.value.bounceSegmentCount
            }
            else -> {
                result.getOrThrow()
                EffectUtils.defaultFontFamily
                bounceState.value = cacheState.value.bounceDecayRatio
                UnlockAnimationCalculator.bounceDecayRatio = cacheState.value.bounceDecayRatio
            }
        }
        return Unit
    }
}
