/*
 * Applies one argument according to kind, using three floats and a result object fixed at
 * construction. Kind 1 sets the height and position of a HelpTextItem builder from the floats and
 * the ConvertBox root height. Kind 0 and every other kind only cast their inputs and then throw
 * UnsupportedOperationException. The second constructor fixes kind 2, so a Placeable built that
 * way always takes the final branch.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package briralia

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.layout.Placeable

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.attrs.VerticalPosition
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.percent
import com.samsung.android.sdk.aodservice.factory.px
import com.samsung.android.sdk.aodservice.factory.relativeRoot
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.systemui.briralia.domain.entity.item.HelpTextItem

import kotlin.jvm.functions.Function1

class PlacementLambda2: Function1<Any?,Any?> {
    val kind: Int
    val first: Float
    val second: Float
    val result: Any?
    val third: Float
    /**
     * Any kind is accepted and result is stored without a cast. A result whose type does not match
     * the cast in its branch fails only when invoke runs.
     */
    constructor(first: Float, second: Float, third: Float, kind: Int, result: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.result = result
        this.third = third
    }
    /**
     * Fixing kind at 2 sends every call to the final branch, and typing result as Placeable
     * matches that branch's cast.
     */
    constructor(first: Float, second: Float, third: Float, result: Placeable) {
        this.kind = 2
        this.first = first
        this.second = second
        this.third = third
        this.result = result
    }
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val sheetState = result as SheetState
                val anchorsConfig = p1 as DraggableAnchorsConfig<SheetValue>
                // The sheet-anchor body of the library's scaffold has no public form; nothing in
                // the project builds this kind.
                throw UnsupportedOperationException("sheet anchors $sheetState $anchorsConfig")
            }
            1 -> {
                val box = result as ConvertBox
                // Only a HelpTextItem.Builder is accepted as p1. Anything else throws
                // ClassCastException before any property is set.
                val builder: LockScreenItem.Builder<*> = p1 as HelpTextItem.Builder
                val height = first
                // first is the height in pixels, and it is also subtracted when the vertical
                // position is computed below.
                builder.height = height.px.not()
                // second gives x in pixels, measured from the root's start edge.
                builder.x = (second as Number).px.relativeRoot(HorizontalPosition.Start).unaryMinus()
                // y is the share of root height left after subtracting third and the item height,
                // measured from the bottom. For example, root 1000, third 100 and height 50 give
                // (1000 - 100 - 50) / 1000 = 0.85. A root height of 0 makes this float division
                // return NaN or an infinity rather than throw.
                builder.y = ((box.getRootSize().height - third - height) / box.getRootSize().height).percent
                    .relativeRoot(VerticalPosition.Bottom).not()
                return Unit
            }
            else -> {
                val placeable = result as Placeable
                val scope = p1 as Placeable.PlacementScope
                // Every kind other than 0 and 1 treats result as the Placeable and p1 as the
                // placement scope.
                // The optical-centre placement body of the library has no public form; nothing in
                // the project builds this kind.
                throw UnsupportedOperationException("optical placement $placeable $scope")
            }
        }
    }
}
