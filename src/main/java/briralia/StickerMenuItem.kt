package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Menu entry for stickers; its visibility is the combined live value of item limit, display state
 * and fullscreen support.
 */
class StickerMenuItem(
    getDisplayState: EnvironmentFlowProvider,
    isAvailableAppendItem: ItemLimitChecker,
    isSupportAodFullScreenState: EnvironmentFlowFactory,
    getMaxItemIndex: ItemIndexLookup,
    getMaxZOrder: ItemZOrderResolver,
    addNewStickerItem: AddNewStickerItemFactory,
    themeParkActivityLauncher: DataManagerFactory
) : AbstractLiveDataHolder(R.drawable.briralia_ic_sticker, R.string.dialog_menu_stickers) {

    val stickerLiveData: LiveData<Boolean>

    override val liveData: LiveData<Boolean> get() = stickerLiveData

    init {
        // The repository is built before the flows so it exists as soon as the holder is
        // constructed; it receives this item as a collaborator.
        this.stickerItems = StickerItemsRepository(
            isAvailableAppendItem, getMaxItemIndex, getMaxZOrder,
            themeParkActivityLauncher, this, addNewStickerItem
        )
        val areTextItemsAvailableFlow = isAvailableAppendItem.observeItemsOf("sticker")
        val aodDisplayStateFlow = getDisplayState.getStateFlow()
        val fullScreenStateFlow = isSupportAodFullScreenState.createFlow()
        // Emits only after all three flows have produced a value; the display-state flow is
        // deduplicated so repeated states do not re-trigger.
        val combinedFlowLiveData = combine(
            areTextItemsAvailableFlow, MappedFlow(aodDisplayStateFlow, 3).distinctUntilChanged(), fullScreenStateFlow,
            AndOrSuspendLambda(4, 0, null)
        ).asLiveData()
        this.stickerLiveData = combinedFlowLiveData
    }
}
