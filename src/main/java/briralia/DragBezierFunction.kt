/*
 * Acts as a two-argument function object whose behaviour is fixed by which constructor built it.
 * The state constructor sets mode 1 and the Compose slot constructor sets mode 0. Both keep their
 * objects in five untyped slots plus width and height, and invoke casts the slots back according
 * to mode. In mode 0, invoke forwards the stored search bar values with the caller's composer and
 * change flags to SearchBarKt.G. In mode 1, it maps the dragged pointer position into a padded
 * unit square, stores it in the selected control point's states and pushes all four coordinates to
 * UnlockAnimationCalculator.setCustomCubicBezier.
 */
package briralia

import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputChange
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCalculator
import kotlin.ranges.coerceIn

class DragBezierFunction : (Any?, Any?) -> Any? {

    val mode: Int
    val width: Float
    val height: Float
    val firstState: Any
    val secondState: Any
    val thirdState: Any
    val fourthState: Any
    val fifthState: Any

    constructor(
        width: Float,
        height: Float,
        selectedPoint: MutableState<Int>,
        firstX: MutableState<Float>,
        firstY: MutableState<Float>,
        secondX: MutableState<Float>,
        secondY: MutableState<Float>
    ) {
        this.mode = 1
        this.width = width
        this.height = height
        this.firstState = selectedPoint
        this.secondState = firstX
        this.thirdState = firstY
        this.fourthState = secondX
        this.fifthState = secondY
    }

    constructor(
        modifier: Modifier,
        state: SearchBarState,
        shape: Shape,
        colors: SearchBarColors,
        width: Float,
        height: Float,
        content: (Composer, Int) -> Unit
    ) {
        this.mode = 0
        this.firstState = modifier
        this.secondState = state
        this.thirdState = shape
        this.fourthState = colors
        this.width = width
        this.height = height
        this.fifthState = content
    }

    /**
     * The expected argument types depend on mode. Mode 0 takes a Composer and an Int, and mode 1
     * takes a PointerInputChange and an Offset. Anything else fails with ClassCastException at the
     * casts below.
     */
    override fun invoke(x: Any?, y: Any?): Any? {
        if (this.mode == 0) {
            val modifier = this.firstState as Modifier
            val state = this.secondState as SearchBarState
            val shape = this.thirdState as Shape
            val colors = this.fourthState as SearchBarColors
            val transformer = this.fifthState as (Composer, Int) -> Unit
            val composerX = x as Composer
            val changedX = y as Int
            return SearchBarKt.G(modifier, state, shape, colors, width, height, transformer, composerX, changedX)
        }
        val modifierState = this.firstState as MutableState<Int>
        val stateFloat = this.secondState as MutableState<Float>
        val mutableStateFloat = this.thirdState as MutableState<Float>
        val mutableStateFloat2 = this.fourthState as MutableState<Float>
        val mutableStateFloat3 = this.fifthState as MutableState<Float>
        val change = x as PointerInputChange
        val dragAmount = y as Offset
        // Nothing is written while readSelectedPoint yields a negative value for the selected
        // point state.
        if (readSelectedPoint(modifierState) < 0) {
            return Unit
        }
        // inset of the drag area on each side
        val paddingTotal = 50.0f
        val areaWidth = width - (paddingTotal * 2.0f)
        val areaHeight = height - (paddingTotal * 2.0f)
        val xValue = change.position.x
        val yValue = change.position.y
        // With width 400 and height 300 the area is 300 by 200. A touch at (200, 150) gives x1 0.5
        // and y1 0.5. A touch at (20, 20) clamps to x1 0 and y1 1, because y is flipped so that
        // the top edge maps to 1.
        val x1 = ((xValue - paddingTotal) / areaWidth).coerceIn(0.0f, 1.0f)
        val y1 = (1.0f - ((yValue - paddingTotal) / areaHeight)).coerceIn(0.0f, 1.0f)

        // Point 0 writes the first control point and reuses the stored second one, and point 1
        // does the reverse, so the calculator always receives both points. Any other value leaves
        // everything unchanged.
        when (modifierState.value) {
            0 -> {
                stateFloat.value = x1
                mutableStateFloat.value = y1
                UnlockAnimationCalculator.setCustomCubicBezier(x1, y1, mutableStateFloat2.value, mutableStateFloat3.value)
            }
            1 -> {
                mutableStateFloat2.value = x1
                mutableStateFloat3.value = y1
                UnlockAnimationCalculator.setCustomCubicBezier(stateFloat.value, mutableStateFloat.value, x1, y1)
            }
        }
        return Unit
    }
}
