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
                val data = viewModel.cacheData.first() as UnlockAnimationCacheData
                // Kind 0 copies the snapshot with this value in the third field; the mask 262139
                // keeps every other field from the snapshot.
                viewModel.cacheUpdater.update(
                    UnlockAnimationCacheData.`copy$default`(
                        data, false, null, value, null, null, 0.0f, 0, 0L, 0L, 0L, 0, 0.0f, null, 0.0f, 0, 0.0f, 0,
                        false, 262139, null
                    )
                )
            }
            else -> {
                val data = viewModel.cacheData.first() as UnlockAnimationCacheData
                // Other kinds place the value in the twelfth field instead; the mask 260095 keeps
                // the rest unchanged.
                viewModel.cacheUpdater.update(
                    UnlockAnimationCacheData.`copy$default`(
                        data, false, null, 0.0f, null, null, 0.0f, 0, 0L, 0L, 0L, 0, value, null, 0.0f, 0, 0.0f, 0,
                        false, 260095, null
                    )
                )
            }
        }
    }
}
