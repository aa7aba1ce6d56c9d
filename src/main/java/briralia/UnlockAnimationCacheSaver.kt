/*
 * Saves unlock animation cache data by casting the repository to UnlockAnimationRepository2 and
 * calling setCacheData.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData

class UnlockAnimationCacheSaver(
    private val unlockAnimationRepository: UnlockAnimationRepository,
) {

    fun save(data: UnlockAnimationCacheData) {
        (unlockAnimationRepository as UnlockAnimationRepository2).setCacheData(data)
    }
}
