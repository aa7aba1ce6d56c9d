/*
 * Adapts several composable bodies and one pointer handler to a single two-argument function, and
 * the type code given at construction picks which one runs. Four untyped slots plus the enabled
 * flag hold the captured values, and what each slot means depends on the type; the secondary
 * constructors place their arguments into the right slots and set the type code. At invoke time
 * the slots are cast back and, for most types, passed to a library function with the composer and
 * changed flags, while type 2 builds dropdown item content inline.
 */
package briralia

import androidx.collection.IntList
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.BottomSheetScaffoldKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.MenuKt
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

/**
 * Slots are cast only inside invoke, so a value of the wrong type is accepted here and throws
 * ClassCastException on the first call.
 */
@Suppress("UNCHECKED_CAST")
class ComposableLambdaWrapper(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val enabled: Boolean,
    private val fourth: Any?,
    private val type: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Pointer handler form with type 5: firstRef goes to the first slot, selectionState to the
     * second, handle to the third and secondRef to the fourth.
     */
    constructor(
        handle: Handle,
        selectionState: TextFieldSelectionState,
        firstRef: Ref.LongRef,
        secondRef: Ref.LongRef,
        enabled: Boolean
    ) : this(firstRef, selectionState, handle, enabled, secondRef, 5)

    /**
     * Type 1: action, modifier, icon and description fill the slots in parameter order.
     */
    constructor(
        action: Function0<Any?>,
        modifier: Modifier,
        enabled: Boolean,
        icon: ImageVector,
        description: String
    ) : this(action, modifier, icon, enabled, description, 1)

    /**
     * The caller chooses the type; other lands in the first slot and function in the second, the
     * reverse of their parameter order.
     */
    constructor(
        function: Function2<Any?, Any?, Any?>,
        other: Any?,
        enabled: Boolean,
        third: Any?,
        fourth: Any?,
        type: Int
    ) : this(other, function, third, enabled, fourth, type)

    /**
     * Type 2: colors, trailingIcon, rowScope and text fill the four slots, and trailingIcon may be
     * null.
     */
    constructor(
        colors: DropdownItemColors,
        enabled: Boolean,
        trailingIcon: Function2<Any?, Any?, Any?>?,
        rowScope: RowScopeInstance,
        text: Function2<Any?, Any?, Any?>
    ) : this(colors, trailingIcon, rowScope, enabled, text, 2)

    /**
     * For every type except 5, p1 must be the Composer and p2 the changed flags as an Int; type 5
     * expects a PointerInputChange and an Offset instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            0 -> {
                val sheetState = first as SheetState
                val content = second as Function2<Any?, Any?, Any?>
                val scope = third as CoroutineScope
                val body = fourth as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int

                // The slots go out in order, with enabled between the third and fourth, followed
                // by the composer and changed flags.
                return BottomSheetScaffoldKt.c(sheetState, content, scope, enabled, body, composer, changed)
            }

            1 -> {
                val action = first as Function0<Any?>
                val modifier = second as Modifier
                val icon = third as ImageVector
                val description = fourth as String
                val composer = p1 as Composer
                val changed = p2 as Int
                return DatePickerKt.o(action, modifier, enabled, icon, description, composer, changed)
            }

            2 -> {
                val colors = first as DropdownItemColors
                val trailingIcon = second as Function2<Any?, Any?, Any?>?
                val rowScope = third as RowScope
                val text = fourth as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int

                // The body runs only when the composer agrees to execute; changed flags whose low
                // two bits equal 2 allow it to skip, and skipToGroupEnd below then keeps the
                // earlier output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each guarded traceEventStart is matched by a guarded traceEventEnd at the
                    // same nesting, and this one is matched by the last one in the branch, so a
                    // return added in between would leave a trace section open.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-387875707, changed, -1,
                            "com.samsung.sesl.compose.component.SeslDropdownMenuItemContent.<anonymous>.<anonymous> (Menu.kt:63)")
                    }
                    composer.startReplaceGroup(-1745778883)
                    composer.endReplaceGroup()
                    val localContentColor = ContentColorKt.getLocalContentColor()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1168079736, 0, -1,
                            "com.samsung.sesl.compose.component.SeslMenuItemColors.textColor (Menu.kt:151)")
                    }
                    // rememberUpdatedState holds the colour for the current enabled flag, so a
                    // recomposition after enabled flips switches between textColor and
                    // disabledTextColor.
                    val textColor = SnapshotStateKt.rememberUpdatedState(
                        if (enabled) colors.textColor else colors.disabledTextColor, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // LocalContentColor is provided with the resolved text colour, and the row
                    // content built by ComposeContentLambda from rowScope, trailingIcon and text
                    // is composed under it.
                    val localComposition = localContentColor.provides(textColor.value)
                    val content = ComposableLambdaKt.rememberComposableLambda(-352390843, true,
                        ComposeContentLambda(rowScope, trailingIcon, 11, text), composer, 54)
                    // The same changed value is given to both CompositionLocalProvider calls.
                    val providerChanged = ProvidedValue.`$stable` or 0x30
                    CompositionLocalKt.CompositionLocalProvider(
                        localComposition,
                        content, composer, providerChanged)

                    // The two branches open replace groups with different keys, so the composer
                    // treats adding or removing the trailing icon as a change of structure; the
                    // endReplaceGroup after the branch closes whichever group was opened.
                    if (trailingIcon != null) {
                        composer.startReplaceGroup(-1742006741)
                        val localIconColor = ContentColorKt.getLocalContentColor()
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-82469250, 0, -1,
                                "com.samsung.sesl.compose.component.SeslMenuItemColors.trailingIconColor (Menu.kt:171)")
                        }
                        // The icon colour is read straight from colors, not remembered as state,
                        // and is chosen by enabled in the same way as the text colour.
                        val iconColor = if (enabled) colors.trailingIconColor else colors.disabledTrailingIconColor
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                        CompositionLocalKt.CompositionLocalProvider(
                            localIconColor.provides(iconColor),
                            ComposableLambdaKt.rememberComposableLambda(-1429282281, true,
                                ComposeSlotLambda(8, trailingIcon), composer, 54),
                            composer, providerChanged
                        )
                    } else {
                        composer.startReplaceGroup(-1745778883)
                    }
                    composer.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously emitted content in place.
                    composer.skipToGroupEnd()
                }
                // Type 2 always returns Unit.
                return Unit
            }
            3 -> {
                // Types 3 and 4 pass the second slot before the first, followed by enabled and
                // then the third and fourth slots.
                val secondContent = second as Function2<Any?, Any?, Any?>
                val firstContent = first as Function2<Any?, Any?, Any?>
                val enterSpec = third as FiniteAnimationSpec<*>
                val exitSpec = fourth as FiniteAnimationSpec<*>
                val composer = p1 as Composer
                val changed = p2 as Int

                return MenuKt.E(secondContent, firstContent, enabled, enterSpec, exitSpec, composer, changed)
            }
            4 -> {
                val icon = second as Function2<Any?, Any?, Any?>
                val colors = first as NavigationDrawerItemColors
                val badge = third as Function2<Any?, Any?, Any?>
                val label = fourth as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed: Int = p2 as Int

                return NavigationDrawerKt.h(icon, colors, enabled, badge, label, composer, changed);
            }
            5 -> {
                // The two LongRef holders are the same objects on every call, so any value written
                // into them carries over to the next pointer event.
                val firstRef = first as Ref.LongRef
                val selectionState = second as TextFieldSelectionState
                val handle = third as Handle
                val secondRef = fourth as Ref.LongRef
                val change = p1 as PointerInputChange
                val offset = p2 as Offset

                return TextFieldSelectionState.g(firstRef, selectionState, handle, secondRef, enabled, change, offset)
            }
            else -> {
                val colors = first as TimePickerColors
                val values = second as IntList
                val state = third as AnalogTimePickerState
                val focusManager = fourth as FocusManager
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int

                return TimePickerKt.c0(colors, values, state, enabled, focusManager, composer, changed)
            }
        }
    }
}
