/*
 * Runs one item call against the remote provider: kind 0 deletes the item, and any other kind
 * fetches it. Both paths build a Bundle with the policy-adjusted item id and the owner's profile
 * and call the provider under "item".
 */
package briralia

import android.os.BaseBundle
import android.os.Bundle
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.copy
import com.samsung.systemui.briralia.data.entity.LockItemEntity

class ItemRequest(
    private val kind: Int,
    private val repository: LockItemRemoteDao,
    private val itemId: ItemID,
    private val ownerId: String,
) {
    suspend fun run(): Any? = when (kind) {
        0 -> {
            val bundle = Bundle()
            bundle.putItemId(repository.itemPolicy.adjustDisplay(itemId))
            bundle.putProfile(ownerId)
            // The delete path returns the provider's reply as is.
            repository.callProvider(IdListRequestType.Delete, "item", bundle)
        }
        else -> {
            val policy = repository.itemPolicy
            val bundle = Bundle()
            bundle.putItemId(policy.adjustDisplay(itemId))
            bundle.putProfile(ownerId)
            var result: BaseBundle? = repository.callProvider(IdListRequestType.Get, "item", bundle)
            // With no reply, only a clock item on a tablet gets a second lookup; every other item
            // ends as null.
            if (result == null) {
                // Retry a clock lookup with a display that accepts any orientation
                val fallbackId = if (itemId.type == "clock" && policy.isTablet) {
                    // The retry starts from the original itemId, not the adjusted one, and changes
                    // only the display orientation to Any.
                    itemId.copy(display = itemId.display.copy(orientation = Display.Orientation.Any))
                } else {
                    null
                }
                result = if (fallbackId != null) {
                    val fallbackBundle = Bundle()
                    fallbackBundle.putItemId(fallbackId)
                    fallbackBundle.putProfile(ownerId)
                    repository.callProvider(IdListRequestType.Get, "item", fallbackBundle)
                } else {
                    null
                }
            }
            var entity: LockItemEntity? = null
            if (result != null) {
                // A null parse leaves the result null; otherwise the repository's item policy is
                // applied before returning.
                val parsed = JsonUtils.fromJson(result.getString("item"), LockItemEntity::class.java) as LockItemEntity?
                if (parsed != null) {
                    entity = LockItemRemoteDao.applyItemPolicy(repository, parsed)
                }
            }
            entity
        }
    }
}
