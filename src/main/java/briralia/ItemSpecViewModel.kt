package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue

import kotlinx.coroutines.flow.Flow

class ItemSpecViewModel(
    flow: TrimmedItemFlow,
    getColorValue: GetColorValue,
    helpTextResources: ShadowStyleProvider,
    private val uiSpecConverter: UpSpecConverter,
) : CoroutineViewModel() {

    val itemLiveData: LiveData<*>

    val helpTextLiveData: LiveData<*>

    init {
        // specFlow is built once and shared, so the item flow and the color flow below both start
        // from the same combined source.
        val itemFlow = ItemFlowAdapter(flow, 1)
        val specFlow = CombinedFlow(itemFlow, this, 7)
        // Combines color with the mapped item and exposes it as LiveData, which collects only
        // while observed.
        itemLiveData = GetColorValue.combineWithColor(getColorValue, specFlow, FlowMapper(itemFlow, 8))
            .asLiveData()
        val colorFlow: Flow<*> = GetColorValue.colorValues(getColorValue, specFlow)
        // Help text depends on the color flow plus helpTextResources, so it updates whenever the
        // color changes.
        helpTextLiveData = CombinedFlow(colorFlow, helpTextResources, 8)
            .asLiveData()
    }
}
