/*
 * Combines a trimmed item flow with display state, profile state and the display cache into one
 * Boolean flow via ItemEnabledCheck, emitting only after every source has emitted.
 */
package briralia

import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class FlowCombiner @Inject constructor(
    val environmentRepository: @JvmSuppressWildcards Provider<EnvironmentRepository>,
    val aodFullscreenRepository: @JvmSuppressWildcards Provider<AodFullscreenRepository>
) {
    fun combineFlow(itemFlow: TrimmedItemFlow): Flow<Boolean> {
        // Fetched from the Provider on each call and cast to the implementation class.
        val environmentRepository = environmentRepository.get() as EnvironmentRepositoryImpl
        val environmentDao = environmentRepository.environmentDao
        return combine(itemFlow, environmentDao.displayState, environmentDao.profileState, environmentRepository.displayCache.value as Flow<Boolean>, ItemEnabledCheck(this))
    }
}
