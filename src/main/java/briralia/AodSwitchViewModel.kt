package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.R

class AodSwitchViewModel(getDisplay: EnvironmentFlowProvider, clientRequester: ClientRequesterProvider, isSupportAOD: PunchHoleResources) : AbstractLiveDataHolder(R.drawable.aod_switch_btn_icon, R.string.aod_app_name) {

    /**
     * Initial value is read once when the view model is built and does not follow later changes.
     */
    val aodSupported = MutableLiveData((isSupportAOD.provider.get() as DeviceTypeRepositoryImpl).isFoldCover.value as Boolean)

    val aodSupportedLiveData: LiveData<Boolean> = FlowReference(getDisplay.getStateFlow(), 1).asLiveData()

    override fun liveData(): LiveData<Boolean> = aodSupported

    init {
        // Runs on stop with the client requester and display provider.
        onStop = SwitchLambda3(4, clientRequester, getDisplay)
    }
}
