/*
 * Animates scrollState to centre the item at index within its equal slot of the container, only
 * when scrolling is enabled and both widths are positive.
 */
package briralia

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

class ScrollToItemLambda2(
    val scrollEnabled: Boolean,
    val index: Int,
    val scrollState: ScrollState,
    val itemWidthState: MutableState<Number>,
    val containerWidthState: MutableState<Number>
) {
    suspend fun run() {
        if (scrollEnabled) {
            if (itemWidthState.value.toInt() > 0) {
                if (containerWidthState.value.toInt() > 0) {
                    val f1 = containerWidthState.value.toInt().toFloat() / EffectUtils.unlockAnimationTypes.size
                    // A container of 1000 over 4 types gives a slot of 250; index 2 with an item
                    // 100 wide gives 125 + 500 − 50 = 575, then clamped to 0..maxValue.
                    val i = (f1 / 2 + (index * f1 - itemWidthState.value.toInt() / 2)).toInt()
                    val coerceIn = i.coerceIn(0, scrollState.maxValue)
                    scrollState.animateScrollTo(coerceIn)
                }
            }
        }
    }
}
