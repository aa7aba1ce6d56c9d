/*
 * Runs one deferred action, chosen by kind, as a suspend function of a CoroutineScope. Kinds 0, 1
 * and 2 take the current cached data of an UnlockAnimationViewModel and store a copy with
 * delayTime in its tenth, eighth or ninth value. Any other kind waits delayTime, then has the
 * plugin check whether the clock face is available. invoke casts target to the type its kind
 * expects, so a target of the other type throws ClassCastException.
 */
package briralia

import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class ClockFaceCheckCoroutine private constructor(
    val kind: Int,
    val delayTime: Long,
    val target: Any
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fixes kind to 3, which no branch names, so invoke takes the else branch: wait, then run the
     * clock face check.
     */
    constructor(delayTime: Long, plugin: NewPluginBriraLiaImpl) : this(3, delayTime, plugin)

    /**
     * The caller picks kind, and it must be 0, 1 or 2 for this view model target, because any
     * other value takes the plugin branch.
     */
    constructor(holder: UnlockAnimationViewModel, delayTime: Long, kind: Int) : this(kind, delayTime, holder)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val holder = target as UnlockAnimationViewModel
                // first() suspends until the flow emits, then uses only that one value, so every
                // field except the replaced one comes from that single snapshot.
                val data = holder.cacheDataFlow.first()
                // replaces the tenth value of the cached data
                holder.updateCacheData(
                    data.copy(
                        data.component1(), data.component2(), data.component3(), data.component4(),
                        data.component5(), data.component6(), data.component7(), data.component8(),
                        data.component9(), delayTime, data.component11(), data.component12(),
                        data.component13(), data.component14(), data.component15(), data.component16(),
                        data.component17(), data.component18()
                    )
                )
            }
            1 -> {
                val holder = target as UnlockAnimationViewModel
                val data = holder.cacheDataFlow.first()
                // replaces the eighth value of the cached data
                holder.updateCacheData(
                    data.copy(
                        data.component1(), data.component2(), data.component3(), data.component4(),
                        data.component5(), data.component6(), data.component7(), delayTime,
                        data.component9(), data.component10(), data.component11(), data.component12(),
                        data.component13(), data.component14(), data.component15(), data.component16(),
                        data.component17(), data.component18()
                    )
                )
            }
            2 -> {
                val holder = target as UnlockAnimationViewModel
                val data = holder.cacheDataFlow.first()
                // replaces the ninth value of the cached data
                holder.updateCacheData(
                    data.copy(
                        data.component1(), data.component2(), data.component3(), data.component4(),
                        data.component5(), data.component6(), data.component7(), data.component8(),
                        delayTime, data.component10(), data.component11(), data.component12(),
                        data.component13(), data.component14(), data.component15(), data.component16(),
                        data.component17(), data.component18()
                    )
                )
            }
            else -> {
                // delay takes milliseconds and returns at once for zero or less. If the coroutine
                // is cancelled while it waits, it throws CancellationException and the check below
                // does not run.
                delay(delayTime)
                (target as NewPluginBriraLiaImpl).checkClockFaceAvailable()
            }
        }
    }
}
