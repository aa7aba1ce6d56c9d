/*
 * Builds one LiveData when the view model is constructed: flowState goes through FlowTransform2
 * with argument 14, and each value that reaches observers first runs MultiTaskSuspendLambda.
 */
package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

/**
 * Exposes the transformed item flow as LiveData, skipping repeated values.
 */
class DistinctBrightnessViewModel @Inject constructor() : PluginItemViewModel() {

    /**
     * asLiveData collects only once the LiveData has an active observer, so the onEach step runs
     * then rather than at construction.
     */
    val brightnessLiveData: LiveData<Int?> = FlowTransform2(flowState, 14)
        .distinctUntilChanged()
        .onEach(MultiTaskSuspendLambda(7, this, null))
        .asLiveData()

}
