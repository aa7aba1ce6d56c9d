/*
 * Menu entry for adding stickers, shown with the sticker icon and label. Its LiveData is true only
 * when sticker items can still be appended, the display's AOD state is lock-screen only, and the
 * full-screen support flow reads false. onStop is set to a StickerItemsRepository built from the
 * item helpers and this menu item.
 */
package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.samsung.android.sdk.aodservice.entities.attrs.Display

class StickerMenuItem(
    getDisplayState: EnvironmentFlowProvider,
    isAvailableAppendItem: ItemLimitChecker,
    isSupportAodFullScreenState: EnvironmentFlowFactory,
    getMaxItemIndex: ItemIndexLookup,
    getMaxZOrder: ItemZOrderResolver,
    addNewStickerItem: AddNewStickerItemFactory,
    themeParkActivityLauncher: DataManagerFactory
) : AbstractLiveDataHolder(R.drawable.briralia_ic_sticker, R.string.dialog_menu_stickers) {

    /**
     * Comes from asLiveData, so the combined flows are collected only while the LiveData has
     * active observers.
     */
    val stickerLiveData: LiveData<Boolean>

    override fun liveData(): LiveData<Boolean> = stickerLiveData

    init {
        this.onStop = StickerItemsRepository(
            isAvailableAppendItem, getMaxItemIndex, getMaxZOrder,
            themeParkActivityLauncher, this, addNewStickerItem
        )
        // Availability is asked for the "sticker" item kind.
        val areTextItemsAvailableFlow = isAvailableAppendItem.observeItemsOf("sticker")
        val aodDisplayStateFlow = getDisplayState.stateFlow
        // Inverted so that true means not full-screen, which lets all three values be joined with
        // &&.
        val fullScreenStateFlow = isSupportAodFullScreenState.createFlow().map { !it }
        // Emits only after all three flows have produced a value; the display-state flow (whether
        // the lock screen is edited) is deduplicated so repeated states do not re-trigger.
        val combinedFlowLiveData = combine(
            areTextItemsAvailableFlow,
            aodDisplayStateFlow.map { (it as Display).aodState.isLockScreenOnly }.distinctUntilChanged(),
            fullScreenStateFlow,
        ) { itemAvailable, lockScreen, isNotFullScreen -> itemAvailable && lockScreen && isNotFullScreen }.asLiveData()
        this.stickerLiveData = combinedFlowLiveData
    }
}
