/*
 * Turns the base view model's item flow into two LiveData streams, one of the item's type and one
 * of its icon align, each emitting only when that value changes. init hands the updater to the
 * base class before the streams are built. Every item in flowState must be a NotificationItem or
 * the map's cast throws.
 */
package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The notification type panel's view model: the notification item's type and icon alignment,
 * which the panel's binding (NotificationItemBindingImpl) shows and changes through the item's
 * copies (NotificationAlignLambda, NotificationTypeUpdater) written back to the cached item.
 */
class NotificationTypeAttributeViewModel(updateItem: ItemCacheUpdater) : BaseViewModel() {
    override val tag: String = "NotificationTypeAttributeViewModel"

    init {
        helper = updateItem
    }

    val primaryLiveData: LiveData<NotificationItem.Type> = flowState
        .map { (it as NotificationItem).notiType }
        .distinctUntilChanged()
        .asLiveData()

    val secondaryLiveData: LiveData<NotificationItem.Align> = flowState
        .map { (it as NotificationItem).iconAlign }
        .distinctUntilChanged()
        .asLiveData()
}
