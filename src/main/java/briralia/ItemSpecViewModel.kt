/*
 * Turns an item flow into two LiveData streams for the UI: a color value built from a converted
 * spec flow and a filtered color flow, and help text derived from a content color flow.
 */
package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue

import com.samsung.android.sdk.aodservice.entities.color.Color
import kotlinx.coroutines.flow.Flow

class ItemSpecViewModel(
    flow: TrimmedItemFlow,
    getColorValue: GetColorValue,
    helpTextResources: PowerManagerFactory,
    val uiSpecConverter: UpSpecConverter,
) : CoroutineViewModel() {

    val itemLiveData: LiveData<*>

    val helpTextLiveData: LiveData<*>

    init {
        // This one adapter feeds both the spec observer and the color filter, so both LiveData
        // streams follow the same source.
        val itemFlow = ItemFlowAdapter(flow, 1)
        val specFlow = ClockColorObserver(itemFlow, uiSpecConverter, 13)
        @Suppress("UNCHECKED_CAST")
        itemLiveData = getColorValue.colorValueFlow(specFlow as Flow<Float>, ColorFlowFilter(itemFlow, 8) as Flow<Color>)
            .asLiveData()
        @Suppress("UNCHECKED_CAST")
        val colorFlow: Flow<*> = getColorValue.contentColorFlow(specFlow as Flow<Float>)
        helpTextLiveData = DispatchingFlow(colorFlow as Flow<Any?>, helpTextResources, null, 4)
            .asLiveData()
    }
}
