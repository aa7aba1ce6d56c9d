/*
 * Pushes current state into caches in a fixed order: lock screen items from the environment,
 * screen timeout, AOD brightness, then unlock animation.
 */
package briralia

class StateSyncLambda(
    val kind: Int,
    val owner: CacheSyncController
) {
    suspend fun invoke() {
        val applyCacheItemsUseCase = owner.applyCacheItemsUseCase

        val items = (applyCacheItemsUseCase.envRepository.get() as EnvironmentRepository).getItems()
        applyCacheItemsUseCase.resetLockScreenItems(items)

        // Going through Number accepts any boxed numeric type and truncates it to Int.
        val value = ((owner.screenTimeoutViewModelProvider.get() as VisibilityPolicy)
            .screenTimeout
            .value as Number).toInt()
        owner.setLockScreenTimeoutUseCase.execute(value)

        owner.saveAodBrightnessUseCase.execute()
        owner.saveUnlockAnimationCacheUseCase.execute()
    }
}
