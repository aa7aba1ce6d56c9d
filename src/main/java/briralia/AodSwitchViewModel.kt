package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import kotlinx.coroutines.flow.map
import com.samsung.systemui.briralia.R

class AodSwitchViewModel(getDisplay: EnvironmentFlowProvider, clientRequester: ClientRequesterProvider, isSupportAOD: PunchHoleResources) : AbstractLiveDataHolder(R.drawable.aod_switch_btn_icon, R.string.aod_app_name) {

    /**
     * Initial value is read once when the view model is built and does not follow later changes.
     */
    val aodSupported = MutableLiveData((isSupportAOD.provider.get() as DeviceTypeRepositoryImpl).isFoldCover.value as Boolean)

    val aodSupportedLiveData: LiveData<Boolean> = getDisplay.stateFlow.map { (it as Display).aodState.isAodOnly }.asLiveData()

    override fun liveData(): LiveData<Boolean> = aodSupported

    init {
        // Runs on stop with the client requester and display provider: enables AOD, its mode flag
        // false exactly when the current display state is AOD-only.
        onStop = {
            clientRequester.runWithClient({ requester ->
                requester.enableAndMode(!(getDisplay.stateFlow.value as Display).aodState.isAodOnly)
            }, false)
            Unit
        }
    }
}
