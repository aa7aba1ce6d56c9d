package briralia

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.attrs.VerticalPosition
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.percent
import com.samsung.android.sdk.aodservice.factory.relativeRoot
import com.samsung.systemui.briralia.domain.entity.item.HelpTextItem
import com.samsung.systemui.briralia.domain.entity.system.DeviceType
import kotlin.jvm.internal.Ref

/**
 * The chosen constructor fixes mode. Keeping the primary constructor private keeps mode and the
 * stored field types in step with the casts in invoke.
 */
class HelpTextLayoutAction private constructor(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val offset: Float,
    val fourth: Any?
) : (Any?) -> Any? {

    constructor(rect: Rect, outline: Outline.Generic, brush: Brush, offset: Float, path: Path) :
            this(0, rect, outline, brush, offset, path)

    /**
     * animation is stored in second and state in third, and offset keeps its own slot; mode 2
     * reads them back in that order.
     */
    constructor(
        ref: Ref.ObjectRef<*>,
        offset: Float,
        animation: Animation<*, *>,
        state: AnimationState<*, *>,
        onFrame: Function1<*, *>
    ) : this(2, ref, animation, state, offset, onFrame)

    /**
     * convertBox goes into fourth and item into third, matching the casts in mode 1.
     */
    constructor(
        layoutState: ShortcutLayoutState,
        deviceType: DeviceType,
        item: HelpTextItem,
        convertBox: ConvertBox,
        offset: Float
    ) : this(1, layoutState, deviceType, item, offset, convertBox)

    /**
     * p1 must be a DrawScope in mode 0, a HelpTextItem.Builder in mode 1 and a Long otherwise, or
     * the cast throws.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> BorderLogic.c(
            this.first as Rect,
            this.second as Outline.Generic,
            this.third as Brush,
            this.offset,
            this.fourth as Path,
            p1 as DrawScope
        )
        1 -> {
            val layoutState = first as ShortcutLayoutState
            val deviceType = second as DeviceType
            val item: LockScreenItem = third as HelpTextItem
            val convertBox = fourth as ConvertBox
            val builder: LockScreenItem.Builder = p1 as HelpTextItem.Builder
            builder.setX(0.percent.relativeRoot(HorizontalPosition.Center))
            val placeholder = layoutState.placeholderProvider.get() as PlaceholderInterface
            val display = item.id.display
            val heightFraction = (placeholder as NowBarSizing).getHeightFraction(deviceType, display)
            // The Y fraction from the bottom is offset divided by box height, plus bar pixels
            // divided by box height, plus the height fraction. Example: offset 40, bar 200, height
            // 2000 and fraction 0.05 give 0.02 + 0.1 + 0.05 = 0.17.
            val adjustmentY = ((layoutState.placeholderProvider.get() as PlaceholderInterface) as NowBarSizing)
                .getHeightPx(deviceType) / convertBox.g().height + heightFraction
            val height = convertBox.g().height
            builder.setY((offset / height + adjustmentY).percent.relativeRoot(VerticalPosition.Bottom))
            // Mode 1 only mutates the builder and always returns Unit.
            Unit
        }
        else -> SuspendAnimationKt.a(
            first as Ref.ObjectRef<*>,
            offset,
            second as Animation<*, *>,
            third as AnimationState<*, *>,
            fourth as Function1<*, *>,
            p1 as Long
        )
    }

}
