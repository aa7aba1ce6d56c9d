/*
 * Maps an id to one of many single-argument bodies for Compose text and Material 3 components.
 * These cover cursor moves, saver restores, empty callbacks, semantics setup and state built from
 * saved lists. Any id without its own branch steps an SQLite statement.
 */
package briralia

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteStatement
import java.util.Objects
import kotlin.math.min

/**
 * The opt-in is needed because the TimePickerState and TopAppBarState constructors are
 * experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TextMaterialDispatchFunction(
    val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // The explicit Unit gives every branch a value for the Any? return.
            0 -> { (p1 as TextFieldPreparedSelection).moveCursorLeft(); Unit }
            1 -> { (p1 as TextFieldPreparedSelection).moveCursorRight(); Unit }
            // 2, 3, 5 and 8 to 12 are the text fields' and texts' empty default callbacks.
            2 -> { p1 as TextFieldValue; Unit }
            3 -> { p1 as TextFieldValue; Unit }
            // Restores the scroller position from its saved list; anything other than a List
            // throws at the cast.
            4 -> TextFieldScrollerPosition.Saver.restore(p1 as List<*>)
            5 -> { p1 as TextFieldValue; Unit }
            // True for any rectangle but the all-zero one, so Rect(0f, 0f, 0f, 0f) gives false.
            6 -> (p1 as Rect) != Rect.Zero
            // Throws on null before the saver runs.
            7 -> TextFieldValue.Saver.restore(p1!!)
            8 -> { p1 as TextLayoutResult; Unit }
            9 -> { p1 as TextLayoutResult; Unit }
            10 -> { p1 as TextLayoutResult; Unit }
            11 -> { p1 as TextLayoutResult; Unit }
            12 -> { p1 as TextLayoutResult; Unit }
            // Wraps the range's item in a one-element list; the cast throws if the item is not a
            // LinkAnnotation.
            13 -> listOf((p1 as AnnotatedString.Range<*>).item as LinkAnnotation)
            14 -> (p1 as SemanticsPropertyReceiver).set(SemanticsProperties.LinkTestMarker, Unit)
            // Keeps at most five characters: "abcdefg" gives "abcde" and "abc" stays "abc"; min
            // keeps the end index in range.
            15 -> (p1 as String).substring(0, min(5, (p1 as String).length))
            // The safe cast gives null for null or a non-ScreenItemInfo (a tile item), so nonNull returns false.
            16 -> Objects.nonNull((p1 as? ScreenItemInfo))
            // 17 to 22 are the time picker's semantics blocks.
            17 -> { (p1 as SemanticsPropertyReceiver).isTraversalGroup = true }
            18 -> { (p1 as SemanticsPropertyReceiver).isTraversalGroup = true }
            19 -> { (p1 as SemanticsPropertyReceiver).isTraversalGroup = true }
            20 -> { (p1 as SemanticsPropertyReceiver).isTraversalGroup = true }
            // Only checks the receiver type and sets nothing.
            21 -> { p1 as SemanticsPropertyReceiver; Unit }
            22 -> (p1 as SemanticsPropertyReceiver).selectableGroup()
            // Rebuilds the state from [hour, minute, is24Hour]; for example, [14, 30, true] gives
            // 14:30 in 24-hour mode.
            23 -> (p1 as List<*>).let { TimePickerState(it[0] as Int, it[1] as Int, it[2] as Boolean) }
            24 -> { (p1 as SemanticsPropertyReceiver).role = Role.Checkbox }
            // Draws only the wrapped content, with nothing added.
            25 -> (p1 as ContentDrawScope).drawContent()
            26 -> with((p1 as SemanticsPropertyReceiver)) {
                isTraversalGroup = true
            }

            // Rebuilds the state from [height offset limit, height offset, content offset] in that
            // order.
            27 -> (p1 as List<*>).let { TopAppBarState(it[0] as Float, it[1] as Float, it[2] as Float) }
            28 -> {
                // Only the cast runs, so a non-Boolean argument throws.
                p1 as Boolean
                Unit
            }

            else -> (p1 as SQLiteStatement).step()
        }
    }
}
