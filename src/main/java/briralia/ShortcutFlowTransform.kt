/*
 * Passes _INDEX straight to ShortcutItemFlowCollector, unlike the mappers that switch on kind, and
 * each collect starts a new collection of the upstream.
 */
package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The custom shortcut item flow converted through the view model's UI spec converter:
 * [_INDEX] 0 gives the item's height ratio, 1 its icon size (ShortcutItemFlowCollector).
 */
class ShortcutFlowTransform(
    val upstream: Flow<*>,
    val viewModel: CustomShortcutViewModel,
    val _INDEX: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ShortcutItemFlowCollector(collector, viewModel, _INDEX))
    }
}
