/*
 * Three flows are combined into one availability flag, which the floating button's LiveData
 * exposes.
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
 * The floating button's add-widget entry (the graph's attachWidgetButtonViewModel), as
 * AddTextItemPanel is the text one: offered while another widget fits the limit, the lock screen
 * is edited and the AOD is not full screen.
 */
class AddWidgetItemPanel(
    getDisplayState: EnvironmentFlowProvider,
    isAvailableAppendItem: ItemLimitChecker,
    isSupportAodFullScreenState: EnvironmentFlowFactory,
) : AbstractLiveDataHolder(R.drawable.briralia_ic_widget, R.string.dialog_menu_widgets) {

    /**
     * combine emits nothing until all three flows have emitted once, then evaluates the AND again
     * on each change. distinctUntilChanged drops display updates that leave the lock-screen flag
     * the same. asLiveData collects only while the LiveData has active observers.
     */
    val addableState: LiveData<Boolean> = combine(
        isAvailableAppendItem.observeItemsOf("widget"),
        getDisplayState.stateFlow.map { (it as Display).aodState.isLockScreenOnly }.distinctUntilChanged(),
        isSupportAodFullScreenState.createFlow().map { !it },
    ) { itemAvailable, lockScreen, isNotFullScreen -> itemAvailable && lockScreen && isNotFullScreen }.asLiveData()

    override fun liveData(): LiveData<Boolean> = addableState
}
