/*
 * Takes a snapshot of the current unlock animation settings from the repository, turns it into a
 * cache entity and stores it back through the same repository.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationData
import kotlinx.coroutines.flow.first

class UnlockAnimationCacher(
    val unlockAnimationRepository: UnlockAnimationRepository,
) {

    suspend fun cacheUnlockAnimation() {
        val lazyCache: kotlinx.coroutines.flow.StateFlow<UnlockAnimationData> = 
            unlockAnimationRepository.unlockAnimationData
        
        // A StateFlow always holds a value, so first returns the current settings at once without
        // waiting for a new emission.
        var unlockAnimationData: UnlockAnimationData = 
            lazyCache.first()
        
        // Each field is copied by name, so a field added to UnlockAnimationData reaches the cache
        // only if it is also listed here.
        val cacheData: UnlockAnimationCacheData = UnlockAnimationCacheData(
            enabled = unlockAnimationData.enabled,
            type = unlockAnimationData.type,
            duration = unlockAnimationData.duration,
            slideDirection = unlockAnimationData.slideDirection,
            interpolator = unlockAnimationData.interpolator,
            mosaicMaxBlockSize = unlockAnimationData.mosaicMaxBlockSize,
            spreadShape = unlockAnimationData.spreadShape,
            spreadColor = unlockAnimationData.spreadColor,
            wiperColor = unlockAnimationData.wiperColor,
            paintColor = unlockAnimationData.paintColor,
            paintStages = unlockAnimationData.paintStages,
            glitchIntensity = unlockAnimationData.glitchIntensity,
            cubicBezier = unlockAnimationData.cubicBezier,
            bounceIntensity = unlockAnimationData.bounceIntensity,
            bounceSegmentCount = unlockAnimationData.bounceSegmentCount,
            bounceDecayRatio = unlockAnimationData.bounceDecayRatio,
            swirlDirection = unlockAnimationData.swirlDirection,
            subScreenEnabled = unlockAnimationData.subScreenEnabled
        )
        
        // This runs after the read has finished, so the stored cache matches the snapshot taken
        // above and not any later change.
        unlockAnimationRepository.setCacheData(cacheData)
    }
}
