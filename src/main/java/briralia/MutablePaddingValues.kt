/*
 * Implements PaddingValues by reading all four sides from a Compose MutableState on every call.
 * Assigning paddingState.value therefore changes the padding for anything already holding this
 * object, and each read registers as a state read. It starts at zero on every side.
 */
package briralia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class MutablePaddingValues : PaddingValues {
    val paddingState: MutableState<PaddingValues> = mutableStateOf(PaddingValues(0.dp))

    override fun calculateBottomPadding(): Dp = paddingState.value.calculateBottomPadding()

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        paddingState.value.calculateLeftPadding(layoutDirection)

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        paddingState.value.calculateRightPadding(layoutDirection)

    override fun calculateTopPadding(): Dp = paddingState.value.calculateTopPadding()
}
