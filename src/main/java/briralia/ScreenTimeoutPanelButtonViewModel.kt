/*
 * Maps each display state from the environment flow to whether the timeout entry is shown, and
 * exposes that answer as LiveData.
 */
package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.systemui.briralia.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Floating menu entry of the lock screen timeout panel: the timeout belongs to the lock screen, so
 * the entry is offered on every display state but the AOD alone.
 */
class ScreenTimeoutPanelButtonViewModel(
    getDisplayState: EnvironmentFlowProvider,
) : AbstractLiveDataHolder(R.drawable.briralia_ic_timeout, R.string.dialog_menu_screen_timeout) {

    val timeoutState: LiveData<Boolean> =
        getDisplayState.stateFlow.map { (it as Display).aodState != Display.AOD.AodOnly }
            .distinctUntilChanged().asLiveData()

    override fun liveData(): LiveData<Boolean> = timeoutState
}
