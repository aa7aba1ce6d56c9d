package briralia

import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import javax.inject.Provider

/**
 * The notification item's content factory as the content plug-in's graph builds it
 * (DataManagerFactory without kind): the inflater, the colour use case, the notification
 * resources and converter providers and the card variant use case a notification's content view
 * is built from.
 */
class NotificationContentFactory(
    val inflater: LockItemViewInflater,
    val getColorValue: GetColorValue,
    val notificationResources: Provider<*>,
    val uiSpecConverter: Provider<*>,
    val getNotificationCardVariantType: RepositoryHolder,
)
