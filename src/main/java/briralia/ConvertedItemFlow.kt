/*
 * Converts source's values through the view model, choosing by kind. Kind 0 goes through
 * BrightnessFlowCollector, and any other kind maps fonts. A null font is passed to getFont as null
 * rather than skipped.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.system.PersistedFont
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A text item view's value converted through its view model, by [kind]: 0 the shadow colour for a
 * content colour (BrightnessFlowCollector mode 15), 1 the typeface of a persisted font.
 */
class ConvertedItemFlow(
    val source: Flow<*>,
    val viewModel: EditorItemViewModel,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.collect(BrightnessFlowCollector(collector, viewModel))
            else -> source.collect { collector.emit(viewModel.getFont(it as PersistedFont?)) }
        }
    }
}
