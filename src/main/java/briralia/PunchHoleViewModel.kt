package briralia

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue

/**
 * Exposes punch-hole file names, a color value and punch-hole state as LiveData derived from one
 * trimmed item flow.
 */
class PunchHoleViewModel(
    flow: TrimmedItemFlow,
    getColorValue: GetColorValue,
    punchHoleResources: PunchHoleRepository,
    uiSpecConverter: UiSpecConverter,
) : CoroutineViewModel() {
    val punchHoleFileNames: List<String>
    val colorValueLive: LiveData<Int>
    val punchHoleLive: LiveData<*>

    init {
        // One adapter feeds all three derived flows so they observe the same item stream.
        val flowAdapter = TrimmedItemFlowAdapter(flow, 12)
        val clockObserver = ClockColorFlow(flowAdapter, uiSpecConverter, 17)
        val colorFilter = ColorFlowFilter(flowAdapter, 11)
        // The repository environment is cast to Context, so it must provide one or this throws.
        punchHoleFileNames = (punchHoleResources.environment.get() as Context).resources
            .getStringArray(R.array.punch_hole_animation_file_name).toList()
        colorValueLive = getColorValue(clockObserver, colorFilter).asLiveData()
        punchHoleLive = PunchHoleFlow(flowAdapter, punchHoleResources, this, 3).asLiveData()
    }
}
