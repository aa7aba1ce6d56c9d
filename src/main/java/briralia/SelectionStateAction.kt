/*
 * Builds a lambda that, on each call, passes the two LongRef boxes and the state to one of four
 * TextFieldSelectionState members picked by kind, with kinds outside 0 to 2 taking the last one;
 * the second overload only reorders the arguments.
 */
package briralia

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

import kotlin.jvm.internal.Ref

/**
 * Wraps one of the selection state callbacks, chosen by [kind], as a function without arguments.
 */
fun SelectionStateAction(
    start: Ref.LongRef,
    end: Ref.LongRef,
    state: TextFieldSelectionState,
    kind: Int,
): () -> Any? = {
    when (kind) {
        0 -> TextFieldSelectionState.l(start, state, end)
        1 -> TextFieldSelectionState.b(start, state, end)
        2 -> TextFieldSelectionState.a(start, state, end)
        else -> TextFieldSelectionState.h(start, state, end)
    }
}

fun SelectionStateAction(
    start: Ref.LongRef,
    state: TextFieldSelectionState,
    end: Ref.LongRef,
    kind: Int,
): () -> Any? = SelectionStateAction(start, end, state, kind)
