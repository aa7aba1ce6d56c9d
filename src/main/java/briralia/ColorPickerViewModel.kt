/*
 * Exposes a color picker's state to observers: a fixed color list, two foreground drawables and
 * the current pair of list indices as LiveData. It also holds lazily built LiveData for the
 * primary and secondary colors and for the selectable and gradient flags. Each lazy runs its
 * combine and asLiveData only when its value is first read.
 */
package briralia

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class ColorPickerViewModel(
    currentColorFlow: Flow<Pair<Int, Int>>,
    isSelectableClockColor: Flow<Boolean>,
    hasGradientColorFlow: Flow<Boolean>,
    rawList: List<Any>,
    colorPickerForegroundDrawable: Drawable,
    gradientForegroundDrawable: Drawable,
) : CoroutineViewModel() {
    val colorList = rawList
    val colorPickerForeground = colorPickerForegroundDrawable
    val gradientForeground = gradientForegroundDrawable
    val currentColor = currentColorFlow.asLiveData()
    val selectedIndex = MutableLiveData(0)
    val selectedIndexFlow = MutableStateFlow(0)
    /**
     * Starts as a no-op, so selections have no effect until a caller assigns a handler.
     */
    var onColorSelected: ((Any, Boolean) -> Unit) = { _, _ -> }
    val gradientState = hasGradientColorFlow.map { it }
    val primaryColorLazy = lazy {
        // With a gradient, the first index picks the primary color and otherwise the second;
        // secondaryColorLazy takes the other one. Example: for the pair (2, 5), a gradient gives
        // colorList[2] and colorList[5], and no gradient gives colorList[5] and colorList[2]. An
        // index outside colorList throws when the value is computed.
        gradientState.combine(
            flow = currentColor.asFlow(),
            transform = {
                    gradient,
                    currentColor,
                ->
                colorList[if (gradient) currentColor.first else (currentColor.second)]
            },
        ).asLiveData()
    }
    val secondaryColorLazy = lazy {
        gradientState.combine(
            flow = currentColor.asFlow(),
            transform = {
                    gradient,
                    currentColor,
                ->
                colorList[if (!gradient) currentColor.first else (currentColor.second)]
            },
        ).asLiveData()
    }
    /**
     * combine emits only after both flows have emitted once, then re-pairs the latest values on
     * each change of either.
     */
    val selectableColorLazy = lazy {
        isSelectableClockColor.combine(
            flow = gradientState,
            transform = {
                    selectable,
                    gradient,
                ->
                selectable to gradient
            },
        ).asLiveData()
    }
}
