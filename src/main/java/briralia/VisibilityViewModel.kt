/*
 * Derives an on/off value from the base class's item flow by reading each LockScreenItem's
 * isEnabled and dropping repeats. A choice is written by launching an update that copies the item
 * with isEnabled replaced.
 */
package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The visibility panel's view model: whether the item shows on the lock screen (its isEnabled),
 * and the switch's choice written back to the cached item.
 */
class VisibilityViewModel(updateItem: ItemCacheUpdater) : BaseViewModel() {
    override val tag: String = "VisibilityViewModel"

    init {
        helper = updateItem
    }

    val isVisibleLive: LiveData<Boolean> = flowState
        .map { (it as LockScreenItem).isEnabled }
        .distinctUntilChanged()
        .asLiveData()

    fun setVisible(visible: Boolean) {
        logDebug("change visibility to $visible")
        // The lambda casts whatever item it is handed, so a value that is not a LockScreenItem
        // throws.
        BaseViewModel.launchOnIO(this, { item: Any? -> (item as LockScreenItem).copyAs { isEnabled = visible } })
    }
}
