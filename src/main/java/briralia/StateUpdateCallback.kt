/*
 * Handles one-argument callbacks that keep a Compose state in step with a measured or reported
 * value, chosen by kind. Some kinds write the value, or a width taken from it, into the state and
 * return Unit. The rest write nothing and return a new RendererDisposer over the same state with a
 * number.
 */
package briralia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class StateUpdateCallback(val state: MutableState<*>, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            15 -> {
                // For example, IntSize(320, 480) becomes Size(320f, 480f).
                val intSize = value as IntSize
                (state as MutableState<Size>).value = Size(intSize.width.toFloat(), intSize.height.toFloat())
                Unit
            }
            16 -> {
                (state as MutableState<Int>).value = (value as LayoutCoordinates).size.width
                Unit
            }
            17 -> {
                (state as MutableState<Int>).value = (value as LayoutCoordinates).size.width
                Unit
            }
            // This returns the disposer instead of writing the state, and every kind outside
            // 15..26 does the same with number 6.
            18 -> RendererDisposer(state, 1)
            19 -> RendererDisposer(state, 0)
            20 -> RendererDisposer(state, 4)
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
