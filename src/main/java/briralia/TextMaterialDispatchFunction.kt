package briralia

import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextFieldKeyInputKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.TextKt
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerStateImpl
import androidx.compose.material3.ToggleButtonKt
import androidx.compose.material3.ToggleFloatingActionButtonDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.TransactorKt
import androidx.sqlite.SQLiteStatement
import java.util.Objects
import kotlin.math.min

/**
 * The constructor id selects the body. Each branch casts p1 to its expected type, and a mismatch
 * throws ClassCastException.
 */
class TextMaterialDispatchFunction(
    val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> TextFieldKeyInput.i(p1 as TextFieldPreparedSelection)
            1 -> TextFieldKeyInput.h(p1 as TextFieldPreparedSelection)
            2 -> TextFieldKeyInput.d(p1 as TextFieldValue)
            3 -> TextFieldKeyInputKt.b(p1 as TextFieldValue)
            4 -> TextFieldScrollerPosition.b(p1 as List<*>)
            5 -> TextFieldSelectionManager.a(p1 as TextFieldValue)
            6 -> TextFieldSelectionState.d(p1 as Rect)
            7 -> TextFieldValue.b(p1)
            8 -> TextKt.c(p1 as TextLayoutResult)
            9 -> TextKt.b(p1 as TextLayoutResult)
            10 -> TextKt.j(p1 as TextLayoutResult)
            11 -> TextKt.i(p1 as TextLayoutResult)
            12 -> TextKt.m(p1 as TextLayoutResult)
            13 -> TextLinkScope.i(p1 as AnnotatedString.Range<*>)
            14 -> TextLinkScope.a(p1 as SemanticsPropertyReceiver)
            // Keeps at most the first five characters. For example, "abcdefg" gives "abcde" and
            // "abc" stays "abc".
            15 -> (p1 as String).substring(0, min(5, (p1 as String).length))
            // The cast runs first, so null or a non-TileItem throws before nonNull is checked.
            16 -> Objects.nonNull((p1 as TileItem))
            17 -> TimePickerKt.P(p1 as SemanticsPropertyReceiver)
            18 -> TimePickerKt.T(p1 as SemanticsPropertyReceiver)
            19 -> TimePickerKt.e0(p1 as SemanticsPropertyReceiver)
            20 -> TimePickerKt.k(p1 as SemanticsPropertyReceiver)
            21 -> TimePickerKt.r(p1 as SemanticsPropertyReceiver)
            22 -> TimePickerKt.u(p1 as SemanticsPropertyReceiver)
            23 -> TimePickerStateImpl.Companion.b(p1 as List<*>)
            24 -> ToggleButtonKt.a(p1 as SemanticsPropertyReceiver)
            25 -> ToggleFloatingActionButtonDefaults.a(p1 as ContentDrawScope)
            // Marks this node as a traversal group for accessibility ordering.
            26 -> with((p1 as SemanticsPropertyReceiver)) {
                isTraversalGroup = true
            }

            27 -> TopAppBarState.c(p1 as List<*>)
            // The cast only checks that p1 is a Boolean. The result is always Unit.
            28 -> {
                p1 as Boolean
                Unit
            }

            else -> TransactorKt.a(p1 as SQLiteStatement)
        }
    }
}
