/*
 * Flattens a settable holder of item flows into one flow of items, switching to each new inner
 * flow as it is set.
 */
package briralia

import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The item flow a content view hands to its view model ([itemFlow], set by the content factory),
 * collected as the item it currently holds; one upstream collection in [scope] is shared by every
 * collector while any collects, and the latest item is replayed to a new one.
 */
class DataSourceHolder(val scope: CoroutineScope) : Flow<Any?> {
    val itemFlow = MutableStateFlow<TrimmedItemFlow?>(null)

    /**
     * transformLatest cancels collection of the previous inner flow when itemFlow changes. A null
     * value emits nothing, so collectors keep the last replayed item until a new flow is set.
     */
    private val items = itemFlow.transformLatest<TrimmedItemFlow?, Any?> { emitAll(it ?: return@transformLatest) }
        .shareIn(scope, SharingStarted.WhileSubscribed(), 1)

    override suspend fun collect(collector: FlowCollector<Any?>) = items.collect(collector)
}
