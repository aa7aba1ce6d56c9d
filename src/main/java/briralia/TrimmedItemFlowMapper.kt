/*
 * Passes on only the source's FingerPrintItem values, unchanged. Every collect restarts the
 * source, and a source without such items emits nothing.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The items of an item view's trimmed flow that are of its type: [kind] 0 the fingerprint items. */
class TrimmedItemFlowMapper(val source: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 0.
        source.collect { if (it is FingerPrintItem) collector.emit(it) }
    }
}
