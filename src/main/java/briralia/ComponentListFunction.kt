/*
 * Applies one captured list to a single argument, and kind chooses the use: attaching it as
 * component names to a shortcut item or to its builder, testing a string for membership, or
 * passing it with p1 to another function. Kind 1 returns Unit. Kind 3 returns a Boolean from an
 * equals-based contains. The other kinds return whatever their call returns.
 */
package briralia

import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem

import kotlin.sequences.`SequencesKt___SequencesKt$minus$4`

class ComponentListFunction(val items: List<Any?>,val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as CustomShortcutItem).copyCustomShortcutAs { setComponentNames(items) }
            }

            1 -> {
                (p1 as CustomShortcutItem.Builder).setComponentNames(items)
                Unit
            }

            2 -> {
                DateRangePickerKt.k(items, p1 as SemanticsPropertyReceiver)
            }

            3 -> {
                (p1 as String) in items
            }

            4 -> {
                PagerMeasureKt.e(items, p1 as Placeable.PlacementScope)
            }

            else -> `SequencesKt___SequencesKt$minus$4`.a(items, p1)
        }
    }
}
