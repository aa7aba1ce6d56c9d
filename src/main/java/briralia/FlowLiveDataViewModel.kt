/*
 * Exposes flowState, mapped with MappedFlow mode 18, as LiveData that skips repeated values,
 * together with a seek bar handler bound to this model.
 */
package briralia

import androidx.lifecycle.asLiveData

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged

class FlowLiveDataViewModel @Inject constructor() : BaseViewModel() {

    val limit = 100

    val valueLiveData = MappedFlow(flowState, 18).distinctUntilChanged().asLiveData()

    val handler = SeekBarChangeListener2(this)
}
