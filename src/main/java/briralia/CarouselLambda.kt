/*
 * Receives four Floats as a callback and, only while the captured boolean state reads true,
 * launches an update of the captured animation state with them in its view-model scope, then hands
 * the flag and mutable state to EffectUtils.incrementIfFlagged.
 */
package briralia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.launch

class CarouselLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
    @JvmField val third: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        else -> {
            val animationState = first as UnlockAnimationState?
            val flag = second as State<Boolean>
            val mutableState = third as MutableState<Boolean>
            val x = p1 as Float
            val y = p2 as Float
            val width = p3 as Float
            val height = p4 as Float
            if (EffectUtils.readFlag(flag)) {
                // A null animation state skips the launch, but the EffectUtils call below still
                // runs.
                animationState?.let { state ->
                    state.viewModelScope.launch {
                        state.update(x, y, width, height)
                    }
                }
                EffectUtils.incrementIfFlagged(flag, mutableState)
            }
            Unit
        }
    }
}
