/*
 * Converts each value and forwards it to the target collector, with kind choosing the conversion:
 * kind 0 resolves the style of a text item, and any other kind turns a persisted font into a
 * typeface.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.TextViewItem
import com.samsung.systemui.briralia.domain.entity.system.PersistedFont
import com.samsung.systemui.briralia.domain.entity.system.SystemFont

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class FlowTransform(val target: FlowCollector<Any?>, val source: TextAppearanceSource, val kind: Int)
    : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when(kind) {
        0 -> {
            val item = value as TextViewItem
            // The item is wrapped in a TextItemMapper with tag 4 before the style resolver sees
            // it.
            target.emit(source.styleResolver.resolve(TextItemMapper(item, 4)))
        }
        else -> {
            val item = value as PersistedFont?
            val fontLoader = source.fontRepositoryProvider.get().fontLoaderProvider.get() as SystemFontLoader
            // A null font emits a null typeface without loading; otherwise the font loads on the
            // IO dispatcher and its typeface, or null, is emitted.
            val result = if (item == null) item else withContext(
                Dispatchers.IO, SuspendTask(1, fontLoader, item, null)
            )
            target.emit((result as SystemFont?)?.typeface)
        }
        }
    }
}
