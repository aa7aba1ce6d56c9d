/*
 * Looks up a lock screen item by id and returns a copy; a notification item is first rebuilt with
 * its own dispatcher.
 */
package briralia

import android.content.Context
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import javax.inject.Provider

class GetNotificationItemImpl(
    val context: Provider<Context>,
) : LockScreenItemSource() {

    override fun fetchItem(id: ItemID): LockScreenItem? {
        var item = getItemFromDb().getItem(id)
        if (item is NotificationItem) {
            item = item.copyNotificationItemAs(ActionDispatcher(item, 10))
        }

        // A missing id yields null; each found item is copied once more with a dispatcher bound to
        // this source.
        return item?.copyAs(ActionDispatcher(this, 11))
    }

    override val tag: String
        get() = "GetNotificationItemImpl"
}
