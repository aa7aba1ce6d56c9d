package briralia

import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** One value of the fingerprint item: [kind] 0 its colour, 1 its image size. */
class FingerPrintFlowMapper(val source: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { item ->
            collector.emit(if (kind == 0) (item as FingerPrintItem).color else (item as FingerPrintItem).imageSize)
        }
    }
}
