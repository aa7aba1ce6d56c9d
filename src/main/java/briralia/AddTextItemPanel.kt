package briralia

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.R
import javax.inject.Provider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class AddTextItemPanel constructor(
    getDisplayState: EnvironmentFlowProvider,
    isAvailableAppendItem: ItemLimitChecker,
    isSupportAodFullScreenState: EnvironmentFlowFactory,
    getMaxItemIndex: ItemIndexLookup,
    getMaxZOrder: ItemZOrderResolver,
    addNewTextViewItem: AddTextViewItemUseCase,
    val contextProvider: Provider<Context>
) : AbstractLiveDataHolder(
    R.drawable.text_attribute_floating_panel_icon,
    R.string.attribute_add_text_button_name
), PanelActions {
    /**
     * A click does nothing; the text item is added through onStop instead.
     */
    var onClick: ((Context?) -> Unit) = {}
    val addableState: LiveData<Boolean>

    init {
        onStop = AddTextViewItemIfPossible(isAvailableAppendItem, getMaxItemIndex, getMaxZOrder, addNewTextViewItem, this, 0)

        // Addable only while all three are true: a text view item can still be appended, the lock
        // screen is edited, and the third flow is true. distinctUntilChanged drops repeats of the same
        // display result.
        addableState = combine(
            isAvailableAppendItem.observeItemsOf("textview"),
            getDisplayState.stateFlow.map { (it as Display).aodState.isLockScreenOnly }.distinctUntilChanged(),
            isSupportAodFullScreenState.createFlow().map { !it }
        ) { itemAvailable, showNormalAOD, isNotFullScreen ->
            itemAvailable && showNormalAOD && isNotFullScreen
        }.asLiveData()
    }

    override fun liveData(): LiveData<Boolean> = addableState

    // The entry has no panel of its own to close, and the editor shows the new text where the
    // cache puts it.
    override fun onDismiss() {}

    override fun onItemAdded(id: ItemID) {}
}
