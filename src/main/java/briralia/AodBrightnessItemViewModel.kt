package briralia

import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.systemui.briralia.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class AodBrightnessItemViewModel(
    getDisplayState: EnvironmentFlowProvider,
    isSupportAodCustomBrightness: BriraLiaSupportChecker
) : AbstractLiveDataHolder(
    R.drawable.aod_brightness_icon,
    R.string.aod_brightness,
) {

    /**
     * This is built once per view model. The LiveData collects the flow only while it has active
     * observers.
     */
    val brightnessState = getDisplayState.stateFlow.map {
        // The entry is offered on the AOD alone, where the custom AOD supports its own brightness.
        (it as Display).aodState.isAodOnly && BriraLiaSupportChecker.isCustomAodSupported(isSupportAodCustomBrightness)
    }.distinctUntilChanged().asLiveData()

    override fun liveData() = brightnessState
}
