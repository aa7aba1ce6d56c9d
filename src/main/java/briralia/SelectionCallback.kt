/*
 * invoke casts owner to NotificationCountAttributeFactory and target to an ItemID whatever kind
 * holds, then has the factory's updater replace the item with a copy whose notiCount is the chosen
 * value.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

/**
 * A value chosen on an attribute panel, written to its item; [kind] 9: the notification count
 * chosen on the count panel ([owner] NotificationCountAttributeFactory, [target] the item's id).
 */
class SelectionCallback(val kind: Int, val owner: Any?, val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val factory = owner as NotificationCountAttributeFactory
        factory.updateItem.updateItem(target as ItemID) { item ->
            (item as NotificationItem).copyNotificationItemAs { notiCount = value as Int }
        }
        // Unit stands for no result, since the function type must return a value.
        return Unit
    }
}
