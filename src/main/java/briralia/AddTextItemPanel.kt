package briralia

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.R
import javax.inject.Provider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class AddTextItemPanel constructor(
    getDisplayState: GetDisplayState,
    isAvailableAppendItem: IsAvailableAppendItem,
    isSupportAodFullScreenState: IsSupportAodFullScreenState,
    getMaxItemIndex: GetMaxIndex,
    getMaxZOrder: GetMaxZOrder,
    addNewTextViewItem: AddNewSupportedItem,
    val contextProvider: Provider<Context>
) : FloatingMenuItemBase(
    R.drawable.text_attribute_floating_panel_icon,
    R.string.attribute_add_text_button_name
) {
    /**
     * A click does nothing; the text item is added through onStop instead.
     */
    override var onClick: ((Context?) -> Unit) = {}
    override val addableState: LiveData<Boolean>

    init {
        onStop = AddTextViewItemIfPossible(isAvailableAppendItem, getMaxItemIndex, getMaxZOrder, addNewTextViewItem, this, 0)

        // Addable only while all three are true: a text view item can still be appended, normal
        // AOD is shown, and the third flow is true. distinctUntilChanged drops repeats of the same
        // display result.
        addableState = combine(
            isAvailableAppendItem.observeItemsOf("textview"),
            getDisplayState.getStateFlow().map { it is ShowNormalAOD }.distinctUntilChanged(),
            isSupportAodFullScreenState.createFlow()
        ) { itemAvailable, showNormalAOD, isNotFullScreen ->
            itemAvailable && showNormalAOD && isNotFullScreen
        }.asLiveData()
    }

}
