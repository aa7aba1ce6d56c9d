package briralia

import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An item view's value from its item flow; [kind] 18 gives a sticker item's image uri
 * (BrightnessFlowCollector mode 4).
 */
class ClockColorObserver(
    val source: Flow<*>,
    val requestUriPermission: RequestUriPermission,
    val kind: Int
) : Flow<String?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Kind 18.
        source.collect(BrightnessFlowCollector(collector as FlowCollector<Any?>, 4))
    }
}
