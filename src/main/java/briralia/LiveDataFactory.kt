/*
 * Builds LiveData from a ColorPanelState by combining its selected index flow with its gradient
 * state. Variant 0 combines them through PanelStateCombiner and drops consecutive equal values.
 * Every other variant combines them through FlowPairCombiner without that filter.
 */
package briralia

import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import kotlinx.coroutines.flow.combine

class LiveDataFactory(val state: ColorPanelState, val variant: Int) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (variant) {
        0 -> combine(
            state.selectedIndexFlow,
            state.gradientState,
            PanelStateCombiner(state, null) as suspend (Any?, Any?) -> Any?
        ).asLiveData().distinctUntilChanged()
        else -> combine(
            state.selectedIndexFlow,
            state.gradientState,
            FlowPairCombiner(3, 0, null) as suspend (Any?, Any?) -> Any?
        ).asLiveData()
    }
}
