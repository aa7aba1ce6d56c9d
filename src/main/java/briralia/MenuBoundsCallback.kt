/*
 * Adapts two-argument callbacks for menu positioning. The kind chooses a library function to
 * forward to, or, for kind 3, works out the menu's transform origin from the parent and menu
 * bounds and writes it into the shared state.
 */
package briralia

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.DateInputKt
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

class MenuBoundsCallback(
    val state: MutableState<*>,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts the state to the type its target expects, so a state of the wrong type
        // for the kind throws ClassCastException.
        return when (kind) {
            0 -> AndroidMenu_androidKt.a(
                state as MutableState<IntOffset?>,
                p1 as IntRect?,
                p2 as IntRect?
            )

            1 -> AndroidMenu_androidKt.e(state as MutableState<IntOffset?>, p1 as IntRect?, p2 as IntRect?)
            2 -> DateInputKt.e(state as MutableState<IntSize?>, p1 as Composer?, p2 as Int?)
            3 -> {
                val parentBounds = p1 as IntRect
                val menuBounds = p2 as IntRect

                // Read but not used here.
                val sesDropdownDefaults: CubicBezierEasing = SeslDropdownDefaults.EMPHASIZED_DECELERATE

                val i = 1.0f
                // The horizontal origin is a fraction of the menu width: 0 when the menu lies
                // wholly right of the parent, 1 when it lies wholly left, otherwise the midpoint
                // of their overlap. For example, parent 100..200 and menu 150..350 give (200 +
                // 150) / 2 = 175, minus 150 is 25, and 25 over the width of 200 is 0.125.
                val containerTransformMenuIsSeslValue: Float =
                    if (menuBounds.left >= parentBounds.right) {
                        0.0.toFloat()
                    } else if (menuBounds.right <= parentBounds.left) {
                        i
                    } else if (menuBounds.width != 0) {
                        // The sum is halved in Int arithmetic, so an odd sum loses its half before
                        // the division by the width.
                        minOf(parentBounds.right, menuBounds.right).plus(maxOf(parentBounds.left, menuBounds.left))
                            .div(2)
                            .minus(menuBounds.left)
                            .toFloat()
                            .div(
                                menuBounds.width
                            )
                    } else {
                        // A zero-width menu gets 0 instead of a division by zero.
                        0.0.toFloat()
                    }
                // The same rule applies on the vertical axis, with top and bottom in place of left
                // and right.
                val containerTransformMenuIsSeslValue2: Float =
                    if (menuBounds.top >= parentBounds.bottom) {
                        0.0.toFloat()
                    } else if (menuBounds.bottom <= parentBounds.top) {
                        i
                    } else if (menuBounds.height != 0) {
                        minOf(parentBounds.bottom, menuBounds.bottom).plus(
                            maxOf(
                                parentBounds.top,
                                menuBounds.top
                            )
                        )
                            .div(2)
                            .minus(menuBounds.top)
                            .toFloat()
                            .div(menuBounds.height)
                    } else {
                        0.0.toFloat()
                    }
                (state as MutableState<TransformOrigin?>).value = TransformOrigin(
                    containerTransformMenuIsSeslValue,
                    containerTransformMenuIsSeslValue2
                )
                // Kind 3 returns Unit, while the other kinds return whatever their target function
                // returns.
                Unit
            }

            else -> ExposedDropdownMenuBoxScope.c(
                state as MutableState<IntOffset?>,
                p1 as IntRect?,
                p2 as IntRect?
            )
        }
    }
}
