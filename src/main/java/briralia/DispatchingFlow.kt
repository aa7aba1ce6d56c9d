package briralia

import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Picks the collector wiring by kind; the payload and extra types must match that kind, or the
 * casts throw ClassCastException during collect.
 */
internal class DispatchingFlow(
    private val source: Flow<Any?>,
    private val payload: Any?,
    private val extra: Any?,
    private val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // For kinds 0 and 1, source can be any Flow.
            0 -> source.collect(SwitchingFlowCollector2(collector, payload, 0, extra as Ref.ObjectRef<*>))
            1 -> source.collect(SwitchingFlowCollector2(collector, payload as WidgetItemCleaner, 1, extra as ConverterProvider))
            // Kind 4: the shadow style for a text colour (payload the help text resources).
            4 -> source.collect(SwitchingFlowCollector(6, collector, payload))
            // For kind 2 and any other value, source must be a TrimmedItemFlowAdapter; every kind
            // above 2 but 4 follows this last branch.
            2 -> (source as TrimmedItemFlowAdapter).collect(SwitchingFlowCollector2(collector, payload as RequestUriPermission, 2, extra as LockIconPreloader))
            else -> (source as TrimmedItemFlowAdapter).collect(SwitchingFlowCollector2(collector, payload as NotifierRepository, 3, extra as PunchHoleViewModel))
        }
    }
}
