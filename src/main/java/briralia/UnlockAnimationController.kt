/*
 * Logs the requested unlock animation init flag, then launches a settings sync on the repository's
 * coroutine launcher without waiting for it to finish.
 */
package briralia

import kotlinx.coroutines.CoroutineScope

class UnlockAnimationController(val unlockAnimationRepository: UnlockAnimationRepository) {
    fun setInitUnlockAnimation(isInit: Boolean) {
        // The injected repository must be an UnlockAnimationRepository2, or this cast throws
        // ClassCastException.
        val repo = unlockAnimationRepository as UnlockAnimationRepository2

        BriraLiaUtils.logDebug(repo, "setInitUnlockAnimationCache: $isInit")

        @Suppress("UNCHECKED_CAST")
        (repo.executor.get() as CoroutineLauncher).launch(
            SettingsSyncLambda(repo, isInit, null, 5) as suspend CoroutineScope.() -> Unit
        )
    }
}
