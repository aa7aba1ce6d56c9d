/*
 * Sets a persisted font on text items: kind 0 copies a TextViewItem through a kind-1 updater, and
 * kind 1 writes the font into the copy's builder.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.TextViewItem
import com.samsung.systemui.briralia.domain.entity.system.PersistedFont

class PersistedFontUpdater(
    private val font: PersistedFont,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> (p1 as TextViewItem).copyTextViewAs(PersistedFontUpdater(font, 1) as (TextViewItem.Builder) -> Unit)
        else -> {
            (p1 as TextViewItem.Builder).persistedFont = font
            Unit
        }
    }
}
