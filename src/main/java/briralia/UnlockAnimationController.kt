package briralia

import kotlinx.coroutines.CoroutineScope

class UnlockAnimationController(val unlockAnimationRepository: UnlockAnimationRepository) {
    fun setInitUnlockAnimation(initialized: Boolean) {
        // The cast means any other UnlockAnimationRepository implementation fails here with
        // ClassCastException.
        val repo = unlockAnimationRepository as UnlockAnimationRepository2

        BriraLiaUtils.logDebug(repo, "setInitUnlockAnimationCache: $initialized")

        @Suppress("UNCHECKED_CAST")
        (repo.executor.get() as CoroutineLauncher).launch(
            SettingsSyncLambda(repo, initialized, null, 5) as suspend CoroutineScope.() -> Unit
        )
    }
}
