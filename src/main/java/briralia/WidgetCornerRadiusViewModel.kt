package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The widget corner radius panel's view model: the widget item's corner radius (0 while it has
 * none), and a chosen radius written back to the cached widget item.
 */
class WidgetCornerRadiusViewModel(updateItem: ItemCacheUpdater) : BaseViewModel() {
    override val tag: String = "WidgetCornerRadiusViewModel"

    init {
        helper = updateItem
    }

    val cornerRadiusLive: LiveData<Int> = flowState
        .map { (it as WidgetItem).cornerRadius ?: 0 }
        .distinctUntilChanged()
        .asLiveData()

    fun setCornerRadius(radius: Int) {
        logDebug("change corner radius to $radius")
        // The widget item copy with the new radius (SwitchFunction1 kinds 13 and 14).
        BaseViewModel.launchOnIO(this, SwitchFunction1(radius, 13))
    }
}
