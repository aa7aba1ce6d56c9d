package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Stores [isEnabled] as the enabled flag of the current unlock animation cache data. */
fun updateUnlockAnimationEnabled(
    owner: UnlockAnimationCacheInteractor,
    isEnabled: Boolean
): suspend CoroutineScope.() -> Unit = {
    val currentCacheData: UnlockAnimationCacheData = owner.cacheData.first()
    owner.cacheRepository.update(currentCacheData.copy(isEnabled = isEnabled))
}

/** Stores [isEnabled] as the manual unlock flag of the current unlock animation cache data. */
fun updateManualUnlockEnabled(
    owner: UnlockAnimationCacheInteractor,
    isEnabled: Boolean
): suspend CoroutineScope.() -> Unit = {
    val currentCacheData: UnlockAnimationCacheData = owner.cacheData.first()
    owner.cacheRepository.update(currentCacheData.copy(isManualUnlockEnabled = isEnabled))
}
