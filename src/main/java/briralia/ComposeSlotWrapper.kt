/*
 * Adapts a four-argument composable lambda, code, to a slot's three-argument shape (scope or
 * value, Composer, change flags), with type choosing the adaptation. Types 1 to 3 hand their
 * arguments straight to LazyListScope.b, MovableContentKt.k or MovableContentKt.a. The other types
 * share one pattern. They fill in the argument's change flags when the caller left them unknown,
 * then ask the Composer whether the group must run. If so, they call code inside an optional trace
 * event, adding one fixed argument and moving the flags to match. Otherwise they skip to the group
 * end.
 */
package briralia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContentKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.Pair
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4

/**
 * Composable slot content; [type] selects the component whose content [code] renders.
 */
class ComposeSlotWrapper(
    val code: Function4<Any?, Any?, Any?, Any?, Any?>,
    val type: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (type) {
            0 -> { // SeslDropdownMenu content
                val arg = arg1 as ColumnScope
                val comp = arg2 as Composer
                var change = arg3 as Int
                // Bits 1–2 (mask 6) hold the argument's change state, and 0 means the caller did
                // not know it. In that case the Composer compares arg with its stored value and
                // sets 4 when it differs or 2 when it is the same.
                if ((change and 6) == 0) {
                    change = change or (if (comp.changed(arg)) 4 else 2)
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and the first argument is false only when they
                // read exactly 18: bits 2 and 16 set and bit 0 clear. Example: change 18 gives 18
                // and 0x13 = 18, so false. Change 19 gives 19, so true, and its bit 0 is also
                // passed as the second argument.
                if (comp.shouldExecute((change and 0x13) != 18, change and 1)) {
                    if (isTraceInProgress()) {
                        // The trace event is recorded only while isTraceInProgress() is true. The
                        // key and label only tag it.
                        traceEventStart(
                            1306811148,
                            change,
                            -1,
                            "com.samsung.sesl.compose.component.SeslDropdownMenu.<anonymous>.<anonymous>.<anonymous> (DropdownMenu.kt:297)"
                        )
                    }
                    // The scope is code's first argument here, so its flags already sit in bits
                    // 1–3 and mask 0xE forwards them unchanged.
                    code.invoke(arg, SeslMenuTemplate, comp, change and 0xE)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When code is not called, the group is still closed by skipping to its end.
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            1 -> { // lazy list item
                val arg = arg1 as LazyItemScope
                val comp = arg2 as Composer
                val change = arg3 as Int
                // Arguments pass through unchanged. Types 2 and 3 do the same with a Pair, via
                // MovableContentKt.k and MovableContentKt.a.
                return LazyListScope.b(code, arg, comp, change)
            }
            2 -> {
                val arg = arg1 as Pair<*, *>
                val comp = arg2 as Composer
                val change = arg3 as Int
                return MovableContentKt.k(code, arg, comp, change)
            }
            3 -> {
                val arg = arg1 as Pair<*, *>
                val comp = arg2 as Composer
                val change = arg3 as Int
                return MovableContentKt.a(code, arg, comp, change)
            }
            4 -> { // SeslSlider
                val arg = arg1 as Float
                val comp = arg2 as Composer
                var change = arg3 as Int
                if ((change and 6) == 0) {
                    change = change or (if (comp.changed(arg)) 4 else 2)
                }
                if (comp.shouldExecute((change and 0x13) != 18, change and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            49492697,
                            change,
                            -1,
                            "com.samsung.sesl.compose.component.SeslSlider.<anonymous> (Slider.kt:157)"
                        )
                    }
                    // The Float becomes code's second argument, so its flags move from bits 1–3 to
                    // bits 4–6 by shifting 3 and masking with 112 (0x70). For example, change 4
                    // becomes 32.
                    code.invoke(SeslSliderTrack, arg, comp, change shl 3 and 112)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            5 -> { // SeslSlider
                val arg = arg1 as Float
                val comp = arg2 as Composer
                var change = arg3 as Int
                if ((change and 6) == 0) {
                    change = change or (if (comp.changed(arg)) 4 else 2)
                }
                if (comp.shouldExecute((change and 0x13) != 18, change and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1906654216,
                            change,
                            -1,
                            "com.samsung.sesl.compose.component.SeslSlider.<anonymous> (Slider.kt:158)"
                        )
                    }
                    code.invoke(SliderThumb, arg, comp, change shl 3 and 112)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            6 -> { // SeslSwitch
                val arg = arg1 as Float
                val comp = arg2 as Composer
                var change = arg3 as Int
                if ((change and 6) == 0) {
                    change = change or (if (comp.changed(arg)) 4 else 2)
                }
                if (comp.shouldExecute((change and 0x13) != 18, change and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1856351029,
                            change,
                            -1,
                            "com.samsung.sesl.compose.component.SeslSwitch.<anonymous> (Switch.kt:157)"
                        )
                    }
                    // A new SwitchThumb is created on each run of the group and passed as the
                    // fixed first argument.
                    val scope = SwitchThumb()
                    code.invoke(scope, arg, comp, change shl 3 and 112)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            else -> { // SeslSwitch
                // Type 7 and every value not matched above land here, and like type 6 they create
                // a new scope object on each run.
                val arg = arg1 as Float
                val comp = arg2 as Composer
                var change = arg3 as Int
                if ((change and 6) == 0) {
                    change = change or (if (comp.changed(arg)) 4 else 2)
                }
                if (comp.shouldExecute((change and 0x13) != 18, change and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1979254966,
                            change,
                            -1,
                            "com.samsung.sesl.compose.component.SeslSwitch.<anonymous> (Switch.kt:158)"
                        )
                    }
                    val scope = SeslSwitchScope()
                    code.invoke(scope, arg, comp, change shl 3 and 112)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
