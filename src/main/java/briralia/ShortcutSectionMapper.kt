package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The expand button's apps drawable for a white or dark background, by [kind]: 1 the close
 * drawable shown while expanded, 0 the open one shown while collapsed (MultiFlowCollector 4
 * and 1).
 */
class ShortcutSectionMapper(
    val flow: Flow<*>,
    val viewModel: ShortcutViewModel,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> flow.collect(MultiFlowCollector(collector, viewModel, 1))
            1 -> flow.collect(MultiFlowCollector(collector, viewModel, 4))
        }
    }
}
