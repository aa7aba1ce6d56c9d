/*
 * Resolves the repository on each call and passes the id's own profile along with it, so a caller
 * supplies only the id; the result is nullable.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import javax.inject.Provider

/** Reads one item from the internal item repository, in the profile its id names. */
class GetItemUseCase(val itemRepository: Provider<*>) {
    fun getItem(id: ItemID): LockScreenItem? = (itemRepository.get() as ItemIdSnapshot).getItem(id.profile, id)
}
