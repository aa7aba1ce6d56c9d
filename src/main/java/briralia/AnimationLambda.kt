/*
 * Packs several small callbacks into one function object. Each instance captures a float amount
 * and two values. invoke picks a branch by type, casts the captured values and its single argument
 * to that branch's types, then delegates or does the work inline. Because the branch is fixed at
 * construction, callers must pair each type with matching values and a matching argument, or a
 * cast throws ClassCastException.
 */
package briralia

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.material3.ExitAlwaysFloatingToolbarScrollBehavior
import androidx.compose.material3.SheetDefaultsKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.android.sdk.aodservice.factory.getPx
import com.samsung.android.sdk.aodservice.factory.not
import kotlin.jvm.internal.Ref

/**
 * Any type outside 0 to 5 lands in the else branch; the UpdatableAnimationState constructor uses 6
 * for it.
 */
class AnimationLambda(val amount: Float, val first: Any?, val second: Any?, val type: Int) : (Any?) -> Any? {
    /**
     * Same fields as the primary constructor, with amount moved after the two captured values.
     */
    constructor(first: Any?, second: Any?, amount: Float, type: Int) : this(amount, first, second, type)
    constructor(state: UpdatableAnimationState, amount: Float, callback: Function1<Long, Unit>) : this(amount, state, callback, 6)

    /**
     * Generic casts such as State<Color> are unchecked, so only the raw type is verified here; a
     * wrong element type fails later, where the value is used.
     */
    override fun invoke(arg: Any?): Any? {
        when (type) {
            2 -> {
                val scrollState = first as Ref.FloatRef
                val target = second as LazyLayoutScrollScope
                val scope = arg as AnimationScope<Float, AnimationVector1D>
                return LazyLayoutScrollScopeKt.b(amount, scrollState, target, scope)
            }
            1 -> {
                val _this = first as ExitAlwaysFloatingToolbarScrollBehavior
                val p = second as Placeable
                val scope = arg as Placeable.PlacementScope
                return ExitAlwaysFloatingToolbarScrollBehavior.b(_this, p, amount, scope)
            }
            0 -> {
                val target = first as ImageBitmap
                val colorFilter = second as ColorFilter
                val drawScope = arg as ContentDrawScope
                return AndroidCursorHandle_androidKt.a(amount, target, colorFilter, drawScope)
            }
            3 -> {
                val xRef = first as Ref.ObjectRef<DirectionDimension>
                val yRef = second as Ref.FloatRef
                val builder = arg as NotificationItem.Builder
                // Both X and its kept position read xRef.element when invoke runs, so they pick up
                // any write made to the reference before then.
                builder.setX(xRef.element)
                builder.setPositionXToKeep(xRef.element)
                builder.setY(getPx(yRef.element).not())
                builder.setPositionYToKeep(getPx(yRef.element).not())
                // amount acts as one uniform scale on both axes.
                builder.setScaleX(amount)
                builder.setScaleY(amount)
                return Unit
            }
            4 -> {
                val startColor = first as State<Color>
                val endColor = second as State<Color>
                val scope = arg as DrawScope
                val size = scope.size
                // The whole area is filled with the start colour first, so the end-colour strip
                // drawn next covers only part of it.
                scope.drawRect(color = startColor.value, topLeft = Offset.Zero, size = size)
                // The strip width is the fraction amount of the full width: 200 px at amount 0.25
                // gives 50 px, and amount 0 draws an empty strip.
                val gradientWidth = size.width * amount
                val rect = size.copy(width = gradientWidth)
                // The strip starts at the leading edge, which is x = 0 in LTR. In RTL it starts at
                // width minus strip, e.g. 200 − 50 = 150.
                val offset = if (scope.layoutDirection == LayoutDirection.Ltr) {
                    Offset.Zero
                } else {
                    Offset(size.width - rect.width, 0f)
                }
                scope.drawRect(color = endColor.value, topLeft = offset, size = rect)
                return Unit
            }
            5 -> {
                val containerSize = first as IntSize
                val sheetState = second as SheetState
                val anchorsConfig = arg as DraggableAnchorsConfig<Any>
                return SheetDefaultsKt.v(amount, containerSize, sheetState, anchorsConfig)
            }
            else -> {
                val _this = first as UpdatableAnimationState
                val animation = second as Function1<Long, Unit>
                val frameTimeNanos = arg as Long
                return UpdatableAnimationState.b(_this, amount, animation, frameTimeNanos)
            }
        }
    }
}
