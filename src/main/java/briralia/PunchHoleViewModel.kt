/*
 * Builds the punch hole screen's LiveData from one TrimmedItemFlow. The flow is wrapped once in
 * TrimmedItemFlowAdapter, and that adapter feeds a clock color observer, a color flow filter and
 * the punch hole DispatchingFlow.
 */
package briralia

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.R
import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import kotlinx.coroutines.flow.Flow

class PunchHoleViewModel(
    flow: TrimmedItemFlow,
    getColorValue: GetColorValue,
    punchHoleResources: PunchHoleResources,
    uiSpecConverter: UiSpecConverter,
) : CoroutineViewModel() {
    val punchHoleFileNames: List<String>
    val colorValueLive: LiveData<Int>
    val punchHoleLive: LiveData<*>

    init {
        val flowAdapter = TrimmedItemFlowAdapter(flow, 12)
        val clockObserver = ClockColorObserver(flowAdapter, uiSpecConverter, 13)
        val colorFilter = ColorFlowFilter(flowAdapter, 11)
        // The animation file names are read once, at construction, from a string array in the
        // Context the PunchHoleResources provider returns.
        punchHoleFileNames = (punchHoleResources.provider.get() as Context).resources
            .getStringArray(R.array.punch_hole_animation_file_name).toList()
        @Suppress("UNCHECKED_CAST")
        colorValueLive = getColorValue.colorValueFlow(clockObserver as Flow<Float>, colorFilter as Flow<Color>).asLiveData()
        punchHoleLive = DispatchingFlow(flowAdapter, punchHoleResources, this, 3).asLiveData()
    }
}
