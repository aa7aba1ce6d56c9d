package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Stores [isEnabled] as the enabled flag of the current unlock animation cache data. */
fun updateUnlockAnimationEnabled(
    owner: UnlockAnimationViewModel,
    isEnabled: Boolean
): suspend CoroutineScope.() -> Unit = {
    val currentCacheData: UnlockAnimationCacheData = owner.cacheDataFlow.first()
    owner.updateCacheData(currentCacheData.copy(enabled = isEnabled))
}

/** Stores [isEnabled] as the cover screen flag of the current unlock animation cache data. */
fun updateManualUnlockEnabled(
    owner: UnlockAnimationViewModel,
    isEnabled: Boolean
): suspend CoroutineScope.() -> Unit = {
    val currentCacheData: UnlockAnimationCacheData = owner.cacheDataFlow.first()
    owner.updateCacheData(currentCacheData.copy(subScreenEnabled = isEnabled))
}

/**
 * One write of the screen's cache data on the view model scope; kind picks the field: 0 the
 * enabled flag, 1 the cover screen flag, 2 the animation type, 3 the slide direction.
 */
class UnlockAnimationCacheUpdate(
    val owner: UnlockAnimationViewModel,
    val value: Any?,
    completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> updateUnlockAnimationEnabled(owner, value as Boolean)(scope)
            1 -> updateManualUnlockEnabled(owner, value as Boolean)(scope)
            2 -> owner.updateCacheData(owner.cacheDataFlow.first().copy(type = value as UnlockAnimationType))
            else -> owner.updateCacheData(owner.cacheDataFlow.first().copy(slideDirection = value as String))
        }
    }
}
