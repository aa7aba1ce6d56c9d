/*
 * Changes one field of the unlock-animation cache data. The run method reads the current value
 * once from the state's cache flow, copies it with a single field replaced, and passes the copy to
 * the cache repository. Switch 0 sets exposure compensation, 1 sets the signature type, and any
 * other value sets the zoom ratio.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import kotlinx.coroutines.flow.first
import kotlin.ranges.coerceIn

class CacheUpdateCoroutine(
    private val animationState: UnlockAnimationState,
    private val value: Int,
    private val switch: Int
) {
    suspend fun run() {
        when (switch) {
            0 -> {
                val first = animationState.cacheDataFlow.first() as UnlockAnimationCacheData
                // The value is clamped to 3..6, so 9 is stored as 6 and 1 is stored as 3.
                animationState.cacheRepository.updateCacheData(
                    first.copy(
                        cameraExposeCompensation = value.coerceIn(3, 6)
                    )
                )
            }

            1 -> {
                val first = animationState.cacheDataFlow.first() as UnlockAnimationCacheData
                animationState.cacheRepository.updateCacheData(first.copy(signatureType = value))
            }

            else -> {
                val first = animationState.cacheDataFlow.first() as UnlockAnimationCacheData
                animationState.cacheRepository.updateCacheData(first.copy(cameraZoomRatio = value))
            }
        }
    }
}
