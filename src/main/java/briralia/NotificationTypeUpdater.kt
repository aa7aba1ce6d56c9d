/*
 * Sets a notification's type in two steps. Kind 0 copies a NotificationItem through a builder
 * callback, and that callback is a new updater of kind 1 that sets notiType on the builder.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.NotificationItem

public class NotificationTypeUpdater(
    @JvmField public val notificationType: NotificationItem.Type,
    @JvmField public val kind: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val item = obj as NotificationItem
                return item.copyNotificationItemAs(NotificationTypeUpdater(notificationType, 1) as (NotificationItem.Builder) -> Unit)
            }
            else -> {
                val builder = obj as NotificationItem.Builder
                builder.notiType = notificationType
                return Unit
            }
        }
    }
}
