/*
 * Exposes, as the menu entry's LiveData, whether the lock icon visibility entry applies, joining
 * the display state with the security state from the lock-state repository.
 */
package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.systemui.briralia.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Floating menu entry of the lock icon's visibility panel: offered on the lock screen (not on the
 * AOD alone) while the device has a secure lock, the only case the lock icon shows. isSecure
 * holds the lock-state repository (the graph's isSecure use case).
 */
class LockIconVisibilityPanelButtonViewModel(
    getDisplayState: EnvironmentFlowProvider,
    isSecure: PowerManagerFactory,
) : AbstractLiveDataHolder(R.drawable.lock, R.string.dialog_menu_lock_icon) {

    /**
     * combine emits nothing until both flows have emitted once, then recomputes on a change from
     * either side. For example, a display in AodOnly gives false even while secure is true.
     */
    val lockIconState: LiveData<Boolean> = combine(
        getDisplayState.stateFlow.map { (it as Display).aodState != Display.AOD.AodOnly }.distinctUntilChanged(),
        (isSecure.contextProvider.get() as LockStateRepository).observeIsSecure(),
    ) { lockScreen, secure -> lockScreen && secure }.asLiveData()

    /**
     * Every call returns the same LiveData instance, built once when the object is constructed.
     */
    override fun liveData(): LiveData<Boolean> = lockIconState
}
