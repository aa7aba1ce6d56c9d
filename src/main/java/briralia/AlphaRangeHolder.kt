/*
 * Backs a slider whose range tops out at 100; progress reaches observers only when its mapped
 * value changes.
 */
package briralia

import androidx.lifecycle.asLiveData

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged

class AlphaRangeHolder @Inject constructor() : BaseViewModel() {

    val max = 100

    val progress = MappedValueFlow(flowState, 5).distinctUntilChanged().asLiveData()
    val enabled = CombinedFlowMapper(flowState, this, 20).asLiveData()
    val seekBarChangeHandler = SeekBarListener(this)
}
