/*
 * Packs the captured arguments of four different one-argument callbacks into one class, and kind
 * chooses which body invoke runs on its single parameter. The two secondary constructors fix kind
 * to 1 or 0 and place their arguments into flag, first, second, third and packed. Invoke then
 * casts those fields back to the types its body expects. Kinds 2 and above can only come from the
 * primary constructor, and a field stored under the wrong type for its kind makes invoke throw a
 * ClassCastException.
 */
package briralia

import android.content.Context
import android.content.pm.ResolveInfo
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.contextmenu.ProcessText_androidKt
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.material3.SplitButtonDefaults
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Holds the captured values of several one-argument lambdas; kind selects which body runs.
class CapturedArgsLambda(
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val packed: Long,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Fixes kind to 1: longTapAppIconEnabled becomes flag and selectedShortcutType becomes packed,
     * so the order of the stored fields differs from the parameter order here.
     */
    constructor(
        context: Context,
        resInfo: ResolveInfo,
        longTapAppIconEnabled: Boolean,
        appLabel: CharSequence,
        selectedShortcutType: Long
    ) : this(longTapAppIconEnabled, context, resInfo, appLabel, selectedShortcutType, 1)

    /**
     * Fixes kind to 0 and keeps measureScope in third, so invoke can pass it after the item list,
     * flag and packed.
     */
    constructor(
        measureContext: LazyStaggeredGridMeasureContext,
        measuredItems: ArrayList<*>,
        flag: Boolean,
        packed: Long,
        measureScope: LazyLayoutMeasureScope
    ) : this(flag, measureContext, measuredItems, measureScope, packed, 0)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> LazyStaggeredGridMeasureKt.b(
                first as LazyStaggeredGridMeasureContext,
                second as ArrayList<*>,
                flag,
                packed,
                third as LazyLayoutMeasureScope,
                p1 as Placeable.PlacementScope
            )

            1 -> ProcessText_androidKt.a(
                first as Context,
                second as ResolveInfo,
                flag,
                third as CharSequence,
                packed,
                p1 as TextContextMenuSession
            )

            2 -> {
                val padding = first as PaddingValues
                val shape = second as OutlineShape
                val visible = third as State<*>
                val scope = p1 as DrawScope
                // Nothing is drawn unless flag is set and the State currently holds true; the
                // State is read on every draw rather than captured once.
                if (flag) {
                    if (visible.value as Boolean) {
                        with(scope) {
                            val left = padding.calculateLeftPadding(layoutDirection).toPx()
                            val right = padding.calculateRightPadding(layoutDirection).toPx()
                            val top = padding.calculateTopPadding().toPx()
                            val bottom = padding.calculateBottomPadding().toPx()
                            // The outline covers the content plus its padding and is drawn from the padded origin.
                            val outline = shape.createOutline(
                                Size(size.width + left + right, size.height + top + bottom),
                                layoutDirection,
                                Density(density)
                            )
                            // Example: a 100 by 40 px area with 8 px padding on each side gets a
                            // 116 by 56 outline drawn from (-8, -8), so it reaches past the area
                            // on every side; packed is read as the bits of a Compose Color.
                            translate(-left, -top) {
                                drawOutline(outline, Color(packed.toULong()))
                            }
                        }
                    }
                }
                Unit
            }

            else -> SplitButtonDefaults.b(
                flag,
                first as Shape,
                second as LayoutDirection,
                third as Density,
                packed,
                p1 as ContentDrawScope
            )
        }
    }
}
