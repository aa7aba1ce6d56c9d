/*
 * Wraps many one-argument bodies in one function-object class, with the construction-time `index`
 * choosing which body runs. Most branches cast the argument to the type the target function
 * expects and forward it. Branches 18 to 21 deal with lock screen items: the first two work on an
 * item, and the last two work on a builder, each setting enabled to false.
 */
package briralia

import androidx.compose.foundation.gestures.*
import androidx.compose.material3.*
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Velocity
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlinx.coroutines.debug.internal.DebugProbesImpl

/**
 * A wrong argument type for the chosen index fails with `ClassCastException` only when the object
 * is invoked.
 */
class MultiLambda1(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> DateInputKt.i(p1 as SemanticsPropertyReceiver)
            1 -> DatePickerKt.X(p1 as SemanticsPropertyReceiver)
            2 -> DatePickerKt.n0(p1 as SemanticsPropertyReceiver)
            3 -> DatePickerKt.b0(p1 as SemanticsPropertyReceiver)
            // Branches 4 and 5 expect a boxed `Int`. Every other explicit branch expects a
            // receiver, offset or other object.
            4 -> DatePickerKt.l(p1 as Int)
            5 -> DatePickerKt.f(p1 as Int)
            6 -> DatePickerKt.E(p1 as SemanticsPropertyReceiver)
            7 -> DatePickerKt.a(p1 as SemanticsPropertyReceiver)
            8 -> DateRangeInputKt.a(p1 as SemanticsPropertyReceiver)
            9 -> DateRangeInputKt.f(p1 as SemanticsPropertyReceiver)
            10 -> DateRangePickerKt.j(p1 as SemanticsPropertyReceiver)
            11 -> DateRangePickerKt.t(p1 as SemanticsPropertyReceiver)
            12 -> DebugProbesImpl.b(p1 as DebugProbesImpl.CoroutineOwner<*>)
            13 -> DefaultHorizontalFloatingToolbarOverride.c(p1 as FocusProperties)
            14 -> DefaultNavigationRailOverride.c(p1 as SemanticsPropertyReceiver)
            15 -> DefaultSingleRowTopAppBarOverride.f(p1 as SemanticsPropertyReceiver)
            16 -> DefaultTwoRowsTopAppBarOverride.f(p1 as SemanticsPropertyReceiver)
            17 -> DefaultVerticalFloatingToolbarOverride.c(p1 as FocusProperties)
            18 -> {
                val item: LockScreenItem = p1 as LockScreenItem
                // Branches 18 and 19 are identical. They return whatever `copyAs` produces after
                // its builder block sets enabled to false, and the `return` here leaves `invoke`
                // with that value.
                return item.copyAs {
                    setEnabled(false)
                }
            }
            19 -> {
                val item2: LockScreenItem = p1 as LockScreenItem
                return item2.copyAs {
                    setEnabled(false)
                }
            }
            20 -> {
                (p1 as LockScreenItem.Builder).setEnabled(false)
                Unit
            }
            21 -> {
                (p1 as LockScreenItem.Builder).setEnabled(false)
                Unit
            }
            22 -> DragGestureDetectorKt.r(p1 as Offset)
            23 -> DragGestureDetectorKt.q(p1 as Offset)
            24 -> DragGestureDetectorKt.g(p1 as Offset)
            25 -> DragGestureDetectorKt.j(p1 as Offset)
            26 -> DragGestureDetectorKt.m(p1 as PointerInputChange)
            27 -> Draggable2DElement.a(p1 as PointerType)
            // The last branch catches every index other than 0 to 28, including negative ones, and
            // requires a `Velocity` argument.
            28 -> Draggable2DKt.a(p1 as Offset)
            else -> Draggable2DKt.c(p1 as Velocity)
        }
    }
}
