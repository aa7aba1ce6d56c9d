/*
 * Each collect subscribes to the upstream once and forwards through a MultiFlowCollector in mode 0
 * or 2. A kind other than 0 or 1 completes at once, without collecting or emitting.
 */
package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom shortcut item's value through the UI spec converter, by [kind]: 0 where its middle lies
 * down the root as a fraction of its height (the position GetColorValue picks a colour band by),
 * 1 its icon size in pixels (MultiFlowCollector 0 and 2).
 */
class ShortcutFlowMapper(
    val flow: Flow<*>,
    val viewModel: ShortcutViewModel,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> flow.collect(MultiFlowCollector(collector, viewModel, 0))
            1 -> flow.collect(MultiFlowCollector(collector, viewModel, 2))
        }
    }
}
