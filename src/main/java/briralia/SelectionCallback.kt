package briralia

import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import kotlinx.coroutines.flow.Flow

/**
 * A value chosen on an attribute panel, written to its item; [kind] 9: the notification count
 * chosen on the count panel ([owner] NotificationCountAttributeFactory, [target] the item's id);
 * 4: the lock icon chosen on the lock icon panel ([owner] LockIconAttributePanelFactory, [target]
 * the item flow), through the panel's thumbnail view model.
 */
class SelectionCallback(val kind: Int, val owner: Any?, val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 4) {
            val viewModel = (owner as LockIconAttributePanelFactory).thumbnailViewModelProvider.get() as GalleryImageViewModel
            viewModel.setItemFlow(target as Flow<*>)
            BaseViewModel.launchOnIO(viewModel, { item: Any? -> (item as LockIconItem).copyLockIconAs { this.lockIconUri = value as String } })
            return Unit
        }
        // Kind 9.
        val factory = owner as NotificationCountAttributeFactory
        factory.updateItem.updateItem(target as ItemID) { item ->
            (item as NotificationItem).copyNotificationItemAs { notiCount = value as Int }
        }
        return Unit
    }
}
