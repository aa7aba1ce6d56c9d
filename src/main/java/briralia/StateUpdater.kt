/*
 * Listens for values, casts each to one of three types by tag and stores it in state only while
 * the isRtl flag reads true. Otherwise the value is dropped.
 */
package briralia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class StateUpdater(
    private val isRtl: State<*>,
    private val state: MutableState<Any?>,
    private val tag: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Any tag other than 0 or 1 takes the last branch, so a mismatched tag fails at that cast.
        if (tag == 0) {
            val option = value as SelectedOption
            if (EffectUtils.readFlag(isRtl)) {
                state.value = option
            }
        } else if (tag == 1) {
            val tab = value as WebmSpeedOption
            if (EffectUtils.readFlag(isRtl)) {
                state.value = tab
            }
        } else {
            val page = value as CircleAnimatorSample
            if (EffectUtils.readFlag(isRtl)) {
                state.value = page
            }
        }
    }
}
