package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class UpdateAnimationCacheLambda(
    val viewModel: UnlockAnimationViewModel,
    val value: Float,
    val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> {
                // Reads only the current cache snapshot, not later updates.
                val data = viewModel.cacheDataFlow.first() as UnlockAnimationCacheData
                // Kind 0 copies the snapshot with this value as the duration and every other field
                // from the snapshot.
                viewModel.updateCacheData(data.copy(duration = value))
            }
            else -> {
                val data = viewModel.cacheDataFlow.first() as UnlockAnimationCacheData
                // Other kinds place the value in the twelfth field, the glitch intensity, instead
                // and keep the rest unchanged.
                viewModel.updateCacheData(data.copy(glitchIntensity = value))
            }
        }
    }
}
