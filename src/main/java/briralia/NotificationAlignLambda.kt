/*
 * Sets a notification's type together with one alignment, either directly on a builder or by
 * copying a NotificationItem through copyNotificationItemAs. Kind 0 copies using kind 3, which
 * sets cardAlign. Kind 1 copies using kind 2, which sets iconAlign.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.NotificationItem

class NotificationAlignLambda(
    val notiType: NotificationItem.Type,
    val align: NotificationItem.Align,
    val caseIndex: Int
) : Function1<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(target: Any): Any {
        // Kinds 0 and 1 return the copied item, and every other kind returns Unit. Every kind
        // besides 0, 1 and 2 falls into the cardAlign branch.
        when (caseIndex) {
            0 -> {
                return (target as NotificationItem).copyNotificationItemAs(NotificationAlignLambda(notiType, align, 3) as (NotificationItem.Builder) -> Unit)
            }
            1 -> {
                return (target as NotificationItem).copyNotificationItemAs(NotificationAlignLambda(notiType, align, 2) as (NotificationItem.Builder) -> Unit)
            }
            2 -> {
                (target as NotificationItem.Builder).notiType = this.notiType
                (target as NotificationItem.Builder).iconAlign = this.align
                return Unit
            }
            else -> {
                (target as NotificationItem.Builder).notiType = this.notiType
                (target as NotificationItem.Builder).cardAlign = this.align
                return Unit
            }
        }
    }
}
