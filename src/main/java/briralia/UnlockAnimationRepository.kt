/*
 * Exposes the current UnlockAnimationData as a StateFlow, so collectors always receive a present
 * value, with separate setters for that data and for the cache data.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationData
import kotlinx.coroutines.flow.StateFlow

/**
 * Stores the chosen unlock animation and the editing cache of the chooser screen.
 */
interface UnlockAnimationRepository {
    val unlockAnimationData: StateFlow<UnlockAnimationData>

    fun setCacheData(data: UnlockAnimationCacheData)

    fun setAnimationData(data: UnlockAnimationData)
}
