/*
 * One comparator class serves several sorts, selected by type: z-order, natural order, file time,
 * gradient stop position, view top edge and widget tile. Each branch casts both arguments to the
 * type it expects, so elements of another type throw ClassCastException.
 */
package briralia

import android.view.View

import com.samsung.systemui.briralia.domain.entity.item.GradientStop
import com.samsung.systemui.briralia.domain.entity.zorder.ZOrderItem

import java.io.File
import java.util.Comparator

import kotlin.comparisons.compareValues

class SortComparator(
    val type: Int
) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        // Every type not matched below, including 1, sorts by z-order exactly like type 0.
        // compareValues places null before any non-null value.
        return when (type) {
            0 -> {
                compareValues((a as ZOrderItem).zOrder, (b as ZOrderItem).zOrder)
            }
            // Relies on the elements' own compareTo.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (a as Comparable<Any?>).compareTo(b)
            }
            // File.lastModified returns 0 for a missing file, so missing files sort as oldest.
            3 -> {
                compareValues((a as File).lastModified(), (b as File).lastModified())
            }
            4 -> {
                val p0 = (a as GradientStop).position
                val p1 = (b as GradientStop).position
                compareValues(p0, p1)
            }
            5 -> {
                val p0 = (a as GradientStop).position
                val p1 = (b as GradientStop).position
                compareValues(p0, p1)
            }
            // Orders views top to bottom; the difference of top edges gives the sign directly.
            6 -> {
                (a as View).top - (b as View).top
            }
            // The widget list's groups, by their app label.
            7 -> compareValues((a as WidgetContent).tile, (b as WidgetContent).tile)
            // Type 1 (labelled items; nothing creates it) stands out until its element class comes in.
            else -> {
                compareValues((a as ZOrderItem).zOrder, (b as ZOrderItem).zOrder)
            }
        }
    }
}
