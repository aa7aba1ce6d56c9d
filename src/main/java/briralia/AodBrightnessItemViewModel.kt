package briralia

import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.R

class AodBrightnessItemViewModel(
    getDisplayState: GetPresentationDisplayStateUseCase,
    isSupportAodCustomBrightness: IsSupportAodCustomBrightnessUseCase
) : AbstractLiveDataHolder(
    iconId = R.drawable.aod_brightness_icon,
    titleId = R.string.aod_brightness,
) {

    /**
     * This is built once per view model. The LiveData collects the flow only while it has active
     * observers.
     */
    val brightnessState = AodBrightnessShowStateSubsettingUseCase(
        MappedFlow(getDisplayState(), 0),
        isSupportAodCustomBrightness,
        0
    ).asLiveData()

    override fun liveData() = brightnessState
}
