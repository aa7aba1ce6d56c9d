/*
 * Loads the cached items for one package and display, then returns only those whose type is not in
 * the excluded list, keeping their original order.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun filterExcludedItems(repository: LocalItemStoreRepository, packageName: String, display: Display, excludedTypes: ArrayList<String>): List<ItemID> {
    val dao = repository.remoteDao.get() as LockItemRemoteDao
    // The DAO read runs on the IO dispatcher, so the caller's thread is not blocked by it.
    val allItems = withContext(Dispatchers.IO) {
        dao.getCachedItems(packageName, display.getId())
    } as Iterable<ItemID>
    val filteredItems = java.util.ArrayList<ItemID>()
    for (item in allItems) {
        // If excludedTypes is empty, every item is kept. Duplicate entries in it change nothing.
        if (!excludedTypes.contains(item.type)) {
            filteredItems.add(item)
        }
    }
    return filteredItems
}
