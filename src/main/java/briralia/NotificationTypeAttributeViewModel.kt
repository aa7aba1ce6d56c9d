package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The notification type panel's view model: the notification item's type, and the chosen type
 * written back to the cached item.
 */
class NotificationTypeAttributeViewModel(updateItem: ItemCacheUpdater) : BaseViewModel() {
    override val tag: String = "NotificationTypeAttributeViewModel"

    init {
        helper = updateItem
    }

    val typeLive: LiveData<NotificationItem.Type> = flowState
        .map { (it as NotificationItem).notiType }
        .distinctUntilChanged()
        .asLiveData()

    fun setType(type: NotificationItem.Type) {
        logDebug("change notification type to $type")
        BaseViewModel.launchOnIO(this, { item: Any? -> (item as NotificationItem).copyNotificationItemAs { notiType = type } })
    }
}
