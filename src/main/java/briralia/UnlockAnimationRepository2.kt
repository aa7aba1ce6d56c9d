/*
 * Repository that logs each write and then hands it to the lazily obtained launcher, so the DAO
 * call runs asynchronously. Reads go through StateFlows created on first access by
 * UnlockAnimationStoreFactory, where the integer selects what each factory instance builds.
 * unlockAnimationData reads the kind-0 instance.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationData
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.flow.StateFlow

class UnlockAnimationRepository2(
    val executor: Lazy<CoroutineLauncher>,
    val providerDaoProvider: Provider<SimpleProviderDao>
) : UnlockAnimationRepository, Loggable {
    override val tag: String get() = "UnlockAnimationRepositoryImpl"

    /**
     * Queried from the provider on each access, including inside launched blocks when they run.
     */
    val dao: SimpleProviderDao get() = providerDaoProvider.get()

    override fun setCacheData(data: UnlockAnimationCacheData) {
        logDebug(
            "setUnlockAnimationCacheData: enabled=${data.enabled}, " +
                    "type=${data.type}, duration=${data.duration}"
        )
        executor.get().launch { dao.setUnlockAnimationCacheData(data) }
    }

    override fun setAnimationData(data: UnlockAnimationData) {
        logDebug(
            "setUnlockAnimationData: enabled=${data.enabled}, type=${data.type}, " +
                    "duration=${data.duration}, wiperColor=0x${
                        data.wiperColor.toString(
                            16
                        )
                    }"
        )
        executor.get().launch { dao.setUnlockAnimationData(data) }
    }

    /**
     * Each lazy runs its factory once, on first access, and then returns the same object.
     */
    val cacheLazy = lazy(UnlockAnimationStoreFactory(this, 0) as () -> Any?)
    val cacheDataFlow = lazy(UnlockAnimationStoreFactory(this, 1) as () -> Any?)
    val tagLazy = lazy(UnlockAnimationStoreFactory(this, 2) as () -> Any?)

    @Suppress("UNCHECKED_CAST")
    override val unlockAnimationData: StateFlow<UnlockAnimationData>
        get() = cacheLazy.value as StateFlow<UnlockAnimationData>
}
