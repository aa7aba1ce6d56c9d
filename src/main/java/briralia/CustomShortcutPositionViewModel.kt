package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow

class CustomShortcutPositionViewModel @Inject constructor() : BaseViewModel() {
    override val tag: String = "CustomShortcutPositionAttributeViewModel"

    @Suppress("UNCHECKED_CAST")
    private val lockItem = flowState as Flow<CustomShortcutItem>

    /**
     * This emits on every item update, even when the position is unchanged.
     */
    val positionLiveData = lockItem.map { it.position }
        .asLiveData()

    /**
     * This variant skips repeated equal positions, so observers react only to real changes.
     */
    val distinctPositionLiveData = lockItem.map { it.position }
        .distinctUntilChanged()
        .asLiveData()

    /** The position the panel's binding selects. */
    @JvmField
    val position: LiveData<CustomShortcutItem.Position> = distinctPositionLiveData

    /** The position buttons take clicks while the shortcut item is shown. */
    @JvmField
    val enabled: LiveData<Boolean> = lockItem.map { it.isEnabled }.distinctUntilChanged().asLiveData()

    fun setPosition(position: CustomShortcutItem.Position) {
        logDebug("change position to $position")
        // Copies the current item with only the position changed.
        BaseViewModel.launchOnIO(this, CustomShortcutPositionFunction(position, 0))
    }
}
