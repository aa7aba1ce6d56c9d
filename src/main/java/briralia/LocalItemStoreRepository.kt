/*
 * Serves lock screen items, item keys and whole data bundles by merging three sources: per-type
 * item getters, a pending Bundle that may carry serialized data, and a remote DAO queried with
 * runBlocking. Callers set pendingBundle before querying, and the bundle-based reads re-parse it
 * on every call. Getter results take precedence over bundle items, and key and id lists are
 * de-duplicated in first-seen order.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockDataBundle
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.entities.signature.ItemKey
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import android.os.Bundle

class LocalItemStoreRepository(private val getItemMap: Map<String, ItemGetter>, private val getDefaultItem: Lazy<ItemGetter>, private val setDefaultItem: Lazy<ItemSetter>, private val serializer: Provider<LockScreenDataCodec>, private val itemPolicy: Provider<ItemDisplayAdjuster>, private val remoteDao: ProviderFactory6) : TagProvider2, ItemDataSource {

    /**
     * When null, the bundle-derived lists are empty, and results come only from the getters and
     * the remote DAO.
     */
    var pendingBundle: Bundle? = null

    override fun hasDisallowedItem(items: List<LockScreenItem>): Boolean {

        val requester = pendingBundle?.getString("request_from", null)

        // A dressroom request sets only wallpaperBundleData items; any other requester sets every
        // item.
        if (requester == "com.samsung.android.app.dressroom") {

            DebugLog.logDebug(this, "Skip set item requested from DressRoom.")

            // map runs setItem on every item before all checks the results, so a false result does
            // not stop later writes; an empty list returns true.
            return items.filter { it.type == "wallpaperBundleData" }
                .map { setDefaultItem.get().setItem(it) }
                .all { result -> result }

        } else
            return items.map { setDefaultItem.get().setItem(it) }.all { result -> result }
    }

    override fun getItem(id: ItemID): LockScreenItem? {

        // Types without an entry in getItemMap fall back to the default getter.
        val result = (getItemMap[id.type] ?: getDefaultItem.get()).getItem(id)

        DebugLog.logInfo(this, "getItem: $id, $result")

        return result
    }

    override fun getItems(ids: List<ItemID>): List<LockScreenItem> {

        val bundleItems = pendingBundle?.let { bundle ->
            BundleUtils.getDataBundle(bundle)?.let {
                BundleParams.parseItems(it, serializer.get())
            }
        } ?: emptyList()

        return mergeItems(ids, bundleItems)
    }

    override fun getAllItemIds(): List<ItemKey> {

        val bundleKeys = pendingBundle?.let { BundleUtils.getDataBundle(it) }?.let {
            BundleParams.parseItemKeys(it)
        } ?: emptyList()

        return mergeWithRemoteData(bundleKeys)
    }

    override fun getLockDataBundle(display: Display, profileId: String): LockDataBundle {

        // Decodes the bundle_data JSON string with the codec; a missing bundle, data bundle or
        // string yields null and empty lists below.
        val dataBundle = pendingBundle?.let { bundle ->
            BundleUtils.getDataBundle(bundle)?.let {
                val codec = serializer.get()
                it.getString("bundle_data")?.let { json -> codec.fromJson(json, LockDataBundle::class.java) }
            }
        }

        val allKeys = dataBundle?.allKeys ?: emptyList()
        val allKeysMerged = mergeWithRemoteData(allKeys)
        val originalKeySet = allKeysMerged.toSet()

        val ids = dataBundle?.items?.map { it.id } ?: emptyList()
        // Ids are adjusted for this display and profile and then extended with remote ids before
        // items are fetched.
        val adjustedIds = resolveItemIds(profileId, display, ids)
        val items = dataBundle?.items ?: emptyList()
        val mergedItems = mergeItems(adjustedIds, items)
        val adjustedKeys = adjustedIds.map { it.toItemKey() }
        val adjustedKeySet = adjustedKeys.toSet()
        // Set union keeps the merged keys first, then adds any adjusted-id keys not already
        // present.
        val finalKeys = (originalKeySet + adjustedKeySet).toList()

        return LockDataBundle(display, profileId, mergedItems, finalKeys)
    }

    override fun getTag_2(): String {
        return "LocalItemStoreRepositoryImpl"
    }

    fun withDisplayAndProfile(id: ItemID, display: Display, profileId: String?): ItemID {

        // Clock ids only take the display and profile; other types are passed through
        // itemPolicy.adjustDisplay as well.
        return if (id.type == "clock") {
            id.copy(display = display, profile = profileId)
        } else {
            itemPolicy.get().adjustDisplay(id.copy(display = display, profile = profileId))
        }
    }

    fun mergeWithRemoteData(primaryData: List<ItemKey>): List<ItemKey> {

        DebugLog.logDebug(this, "getAllKeys: primaryData=$primaryData")

        // runBlocking suspends nothing and instead blocks the calling thread until the remote DAO
        // returns.
        val remoteData = runBlocking { remoteDao.getAllKeys() }

        // Order follows first occurrence: primary [a, b] plus remote [b, c] gives [a, b, c].
        val result = (primaryData + remoteData).toSet().toList()

        DebugLog.logDebug(this, "get final result=$result")

        return result
    }

    fun resolveItemIds(profile: String, display: Display, primaryResult: List<ItemID>): List<ItemID> {

        DebugLog.logDebug(this, "getItemIds $display, $profile, primaryResult=$primaryResult")

        // The remote query receives the types of the unadjusted ids.
        val types = primaryResult.map { it.type }

        val adjusted = primaryResult.map { withDisplayAndProfile(it, display, profile) }

        val remote = runBlocking { remoteDao.getItemIds(profile, display, types) }

        val result = (adjusted + remote).toSet().toList()

        DebugLog.logDebug(this, "get final result=$result")

        return result
    }

    fun getItemsByKeys(profile: String, display: Display, keys: List<ItemKey>): List<LockScreenItem> {

        return getItems(keys.map { key ->
            createItemId(key.type, display, profile, key.index)
        })
    }

    fun mergeItems(ids: List<ItemID>, items: List<LockScreenItem>): List<LockScreenItem> {

        // Getter results come first; ids for which the getter returns null are dropped here.
        val merged = ids.mapNotNull { id ->
            (getItemMap[id.type] ?: getDefaultItem.get()).getItem(id)
        }

        val excludedIds = merged.map { it.id }
        // Bundle items are kept only if their id was requested and no getter already supplied it.
        // Example: ids [A, B], the getter returns only A, the bundle holds A and B, so the result
        // is [getter A, bundle B].
        val filteredItems = items.filterNot { it.id in excludedIds }.filter { it.id in ids }
        val result = merged + filteredItems

        DebugLog.logDebug(this, "getItems: $ids, query=$excludedIds")
        result.forEachIndexed { index, item -> DebugLog.logDebug(this, "getItems: result #$index = $" + item) }

        return result
    }


}
