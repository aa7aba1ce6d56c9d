/*
 * Packs the captured arguments of several draw callbacks into one Function1 whose kind field
 * selects the body run on invoke. The first three kinds pass their captured values and the scope
 * on to library helpers. Kind 3 draws a shape outline in a solid color, enlarged to cover a
 * padding area around the drawn bounds. The two typed constructors fix kind at 1 and 3, and the
 * general one takes any kind, so the casts in invoke depend on each kind getting matching argument
 * types.
 */
package briralia

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

class ContentDrawLambda : Function1<Any?, Any?> {
    @JvmField
    val kind: Int

    /**
     * For kind 3 this holds the raw packed bits of a Compose Color; the other kinds pass it on
     * unchanged.
     */
    @JvmField
    val packedValue: Long

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(packedValue: Long, floats: FloatArray, intRef: Ref.IntRef, floatRef: Ref.FloatRef) {
        kind = 1
        this.packedValue = packedValue
        first = floats
        second = intRef
        third = floatRef
    }

    constructor(padding: PaddingValues, shape: Shape, density: Density, color: Long) {
        kind = 3
        first = padding
        second = shape
        third = density
        packedValue = color
    }

    constructor(first: Any?, second: Any?, packedValue: Long, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.packedValue = packedValue
        this.third = third
    }

    /**
     * p0 is the receiver the callback is called with, a ContentDrawScope, ParagraphInfo or
     * DrawScope depending on kind; a mismatch throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                BorderModifierNode.c(first as Rect, second as Ref.ObjectRef<*>, packedValue, third as ColorFilter, p0 as ContentDrawScope)
            }

            1 -> {
                MultiParagraph.b(packedValue, first as FloatArray, second as Ref.IntRef, third as Ref.FloatRef, p0 as ParagraphInfo)
            }

            2 -> {
                PullToRefreshKt.i(first as FloatProducer, second as State<*>, packedValue, third as Path, p0 as DrawScope)
            }

            else -> {
                val padding = first as PaddingValues
                val shape = second as Shape
                val density = third as Density
                val color = packedValue
                val scope = p0 as DrawScope
                val startPadding = padding.calculateStartPadding(scope.layoutDirection)
                val topPadding = padding.calculateTopPadding()
                val horizontalPadding = padding.calculateEndPadding(scope.layoutDirection) + startPadding
                val verticalPadding = padding.calculateBottomPadding() + topPadding
                // The outline is grown by the padding and shifted back so it covers the padded area.
                val width = with(scope) { horizontalPadding.toPx() } + scope.size.width
                val height = with(scope) { verticalPadding.toPx() } + scope.size.height
                // With 8 dp start and end, 4 dp top and bottom, density 2 and a 100 x 50 px scope,
                // the outline is 132 x 66 px and is drawn shifted by (-16, -8) px.
                val outline = shape.createOutline(Size(width, height), scope.layoutDirection, density)
                val left = -with(scope) { startPadding.toPx() }
                val top = -with(scope) { topPadding.toPx() }
                scope.translate(left, top) {
                    // Color(ULong) rebuilds the color straight from the packed bits, with no
                    // conversion.
                    drawOutline(outline, Color(color.toULong()))
                }
                Unit
            }
        }
    }
}
