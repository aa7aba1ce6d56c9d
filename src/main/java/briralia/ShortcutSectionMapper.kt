/*
 * Each collect forwards the upstream through a MultiFlowCollector, in mode 4 for kind 0 and mode 1
 * for kind 1; any other kind completes without emitting.
 */
package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The expand button's apps drawable for a white or dark background, by [kind]: 1 the apps drawable
 * the button shows while collapsed (and in the editor and the thumbnail), 0 the close drawable it
 * shows while expanded (MultiFlowCollector 1 and 4).
 */
class ShortcutSectionMapper(
    val flow: Flow<*>,
    val viewModel: ShortcutViewModel,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> flow.collect(MultiFlowCollector(collector, viewModel, 4))
            1 -> flow.collect(MultiFlowCollector(collector, viewModel, 1))
        }
    }
}
