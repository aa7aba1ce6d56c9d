/*
 * Reads trimmed items from the cache repository, either a single item by id or a flow per type
 * that follows the environment's profile and display state.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class GetTrimmedItemFlow(
    private val cacheRepository: Provider<*>,
    private val trimmerRepository: Provider<*>,
    private val environmentRepository: Provider<*>
) {
    fun getTrimmedItem(id: ItemID): TrimmedItemFlow? {
        return (cacheRepository.get() as CacheRepository).getTrimmedItem(id)
    }

    fun observeItemsByType(type: String): Flow<Any> {
        val cache =
            cacheRepository.get() as RepositoryWrapper
        val environment =
            (environmentRepository.get() as EnvironmentRepository as EnvironmentRepositoryImpl).environmentDao
        // The combined pair passes distinctUntilChanged, so an unchanged pair starts no new
        // lookup. transformLatest then cancels any lookup still running when a newer pair arrives.
        val flow = combine(environment.profileState, environment.displayState, DisplayTextPairLambda(3, 1, null) as suspend (Any?, Any?) -> Any?)
            .distinctUntilChanged()
            .transformLatest(ItemFlowLambda(cache, 0))
        // Nulls are dropped after the type stage and again after the second cache stage, so the
        // returned flow emits only non-null values.
        return TransformingFlow(
            flow,
            type,
            0
        ).filterNotNull().transformLatest(
            ItemFlowLambda(cache, 1)
        ).filterNotNull() as Flow<Any>
    }
}
