/*
 * Wraps the given flow once and derives two outputs from that wrapper, a StateFlow built through
 * CoroutineViewModel.eagerStateIn and a LiveData, each through its own ChainedFlow step.
 */
package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class FlowStateLiveData(flow: Flow<Any?>) : CoroutineViewModel() {
    var transform: Function1<Any?, Any?> = BriraliaDispatchFunction1(18)
    val liveData: LiveData<Any?>
    val callbacks: SeekBarChangeListener
    val bufferCapacity = 1
    val stateFlow: StateFlow<Any?>
    init {
        val wrapped = MappedFlow3(flow, 18)
        stateFlow = CoroutineViewModel.eagerStateIn(this, ChainedFlow(wrapped, 0), 5)

        this.liveData = ChainedFlow(wrapped, 1).asLiveData()

        // The listener is built last, after both outputs are assigned, because it receives this
        // instance.
        this.callbacks = SeekBarChangeListener(this)
    }

}
