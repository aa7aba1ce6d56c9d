/*
 * One call checks the flag and copies the settings at most once.
 */
package briralia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Start of the unlock animation screen: while the init flag (init_unlock_animation_cache) is set,
 * the saved animation settings are copied into the cache the screen edits, then the flag is
 * cleared.
 */
class AnimateRecoilSuspend(val viewModel: UnlockAnimationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both casts assume the concrete repository and a Boolean state flow; any other type
        // throws ClassCastException.
        val repository =
            viewModel.getInitCacheUseCase.unlockAnimationRepositoryProvider.get() as UnlockAnimationRepository2
        val initFlow = repository.tagLazy.value as StateFlow<*>
        // The flag's current value is read only once, and later changes are not awaited.
        if (initFlow.value as Boolean) {
            viewModel.loadRealDataUseCase.cacheUnlockAnimation()
            // The flag is cleared only after the copy returns, so a copy that throws leaves the
            // flag set for the next start.
            viewModel.setInitUnlockAnimationCache.setInitUnlockAnimation(false)
        }
    }
}
