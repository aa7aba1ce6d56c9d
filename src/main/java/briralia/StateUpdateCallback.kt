package briralia

import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.material3.DateInputKt
import androidx.compose.material3.DefaultHorizontalFloatingToolbarOverride
import androidx.compose.material3.DefaultHorizontalFloatingToolbarWithFabOverride
import androidx.compose.material3.DefaultVerticalFloatingToolbarOverride
import androidx.compose.material3.DefaultVerticalFloatingToolbarWithFabOverride
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TooltipKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize

/**
 * Single-argument callback shared by many sites; kind selects the branch, and each branch casts
 * state and value to its own types, so a wrong kind fails with a ClassCastException.
 */
class StateUpdateCallback(val state: MutableState<*>, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> AndroidTextContextMenuToolbarProvider_androidKt.d(state as MutableState<LayoutCoordinates?>, value as LayoutCoordinates?)
            1 -> BasicTextContextMenuProviderKt.b(state as MutableState<LayoutCoordinates?>, value as LayoutCoordinates?)
            2 -> BasicTextKt.a(state as MutableState<AnnotatedString?>, value as List<*>)
            3 -> BasicTextKt.n(state as MutableState<Map<String?, AnnotatedString?>>, value as TextAnnotatedStringNode.TextSubstitutionValue)
            4 -> DateInputKt.c(state as MutableState<String?>, value as SemanticsPropertyReceiver)
            5 -> DefaultHorizontalFloatingToolbarOverride.d(state as MutableState<Boolean?>, value as Boolean)
            6 -> DefaultHorizontalFloatingToolbarWithFabOverride.c(state as MutableState<Boolean?>, value as Boolean)
            7 -> DefaultVerticalFloatingToolbarOverride.a(state as MutableState<Boolean?>, value as Boolean)
            8 -> DefaultVerticalFloatingToolbarWithFabOverride.c(state as MutableState<Boolean?>, value as Boolean)
            9 -> PlatformDefaultTextContextMenuProviders_androidKt.b(state as MutableState<LayoutCoordinates?>, value as LayoutCoordinates?)
            10 -> SelectionContainerKt.f(state as MutableState<Selection?>, value as Selection?)
            11 -> TimePickerKt.J(state as MutableState<TextFieldValue?>, value as TextFieldValue)
            12 -> TimePickerKt.C(state as MutableState<TextFieldValue?>, value as TextFieldValue)
            13 -> TooltipKt.j(state as MutableState<LayoutCoordinates?>, value as LayoutCoordinates?)
            14 -> TooltipKt.a(state as MutableState<LayoutCoordinates?>, value as LayoutCoordinates?)
            // Converts the integer pixel size to a float Size holding the same width and height.
            15 -> {
                val intSize = value as IntSize
                (state as MutableState<Size>).value = Size(intSize.width.toFloat(), intSize.height.toFloat())
                Unit
            }
            // Kinds 16 and 17 both store only the measured width; height is ignored.
            16 -> {
                (state as MutableState<Int>).value = (value as LayoutCoordinates).size.width
                Unit
            }
            17 -> {
                (state as MutableState<Int>).value = (value as LayoutCoordinates).size.width
                Unit
            }
            // These kinds return a new RendererDisposer for the state instead of writing to it;
            // the number passed varies by kind and does not follow kind order.
            18 -> RendererDisposer(state, 1)
            19 -> RendererDisposer(state, 0)
            20 -> RendererDisposer(state, 4)
            // Kinds 21 and 22 both copy the boolean into the state; a null value throws on the
            // cast.
            21 -> {
                (state as MutableState<Boolean>).value = (value as Boolean)
                Unit
            }
            22 -> {
                (state as MutableState<Boolean>).value = (value as Boolean)
                Unit
            }
            23 -> RendererDisposer(state, 5)
            24 -> RendererDisposer(state, 2)
            25 -> RendererDisposer(state, 3)
            26 -> {
                (state as MutableState<Int>).value = (value as Int)
                Unit
            }
            else -> RendererDisposer(state, 6)
        }
    }
}
