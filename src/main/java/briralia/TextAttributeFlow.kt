/*
 * Two cold flows for the text panel: one narrows a source to TextViewItem values, and the other
 * maps each item to one attribute chosen by kind. Each collect restarts the source.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.TextViewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The text panel's item: 1 passes on only the text view items [source] emits. */
class TextAttributeFlow(val source: Flow<*>, val kind: Int) : Flow<TextViewItem> {
    override suspend fun collect(collector: FlowCollector<TextViewItem>) {
        source.collect { value ->
            if (value is TextViewItem) {
                collector.emit(value)
            }
        }
    }
}

/** One attribute of the text panel's item: 0 its text size, 1 its text, 2 its alignment, 3 its font. */
class TextAttributeMappedFlow(val source: Flow<TextViewItem>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { item ->
            collector.emit(
                when (kind) {
                    0 -> item.textSize.toInt()
                    1 -> item.text
                    3 -> item.persistedFont
                    else -> item.textAlignment
                }
            )
        }
    }
}
