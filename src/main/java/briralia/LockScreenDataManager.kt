/*
 * Dispatches a request, given as a method string, an optional data type and an optional argument
 * Bundle, to item-store queries or to default handlers, and answers with a result Bundle or null.
 * Each verb is accepted under three aliases (aod-, plain and lock-star- forms). Item requests read
 * display and profile id from the arguments and query a LocalItemStoreRepository fetched from its
 * Provider, setting that repository's pendingBundle to the arguments before every call. Results
 * are turned into JSON strings by one shared LockScreenDataCodec. Missing arguments, lookup
 * failures and unknown data types are logged and answered with null.
 */
package briralia

import android.os.Bundle
import com.samsung.android.sdk.aodservice.entities.signature.ItemKey
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

class LockScreenDataManager(
    private val itemStoreRepository: Provider<LocalItemStoreRepository>,
    private val defaultGet: Provider<*>,
    private val defaultPost: Provider<*>,
    private val defaultDelete: Provider<*>,
    private val defaultPut: Provider<*>
) : TagProvider2 {
    /**
     * One codec instance serves every request; it writes items, item lists and lock data bundles
     * as JSON and reads posted items back.
     */
    private val serializer = LockScreenDataCodec()
    override val tag = "LockScreenDataManager"

    /**
     * A method outside the four handled verbs matches no branch and reaches the final return null.
     */
    fun call(method: String, dataType: String?, args: Bundle?): Bundle? {
        if (DebugLog.isDebuggable) {
            DebugLog.logDebug(this, "call: $method | $dataType")
        }
        when (method) {
            "aod-get", "get", "lock-star-get" -> {
                when (dataType) {
                    "items" -> {
                        try {
                            val itemKeys = args?.let { it.parseItemKeys() }
                            val display = if (args != null) args.parseDisplay() else null
                            val profileId = args?.let { it.getProfileId() }
                            val itemIds = args?.let { it.parseItemIds() }

                            // Lookup order matters: item keys are used only when display and
                            // profile id are also present; otherwise item ids are used; if neither
                            // applies, the request goes to the default getter with dataType
                            // "items", and its Bundle is returned without serialization.
                            val items = when {
                                itemKeys != null && display != null && profileId != null -> {
                                    itemStoreRepository.get().apply { pendingBundle = args }.getItemsByKeys(profileId, display, itemKeys)
                                }
                                itemIds != null -> {
                                    itemStoreRepository.get().apply { pendingBundle = args }.getItems(itemIds)
                                }
                                else -> {
                                    return defaultGet.get().let { it as BriraLiaStatusGetter }.getSetting(dataType)
                                }
                            }

                            val resultBundle = Bundle().apply {
                                putString("items_data", serializer.toJson(items))
                            }

                            return resultBundle
                        } catch (e: Throwable) {
                            DebugLog.logDebugFrom(this, "Error occurs: ${e.message}")
                            return null
                        }
                    }
                    "item" -> {
                        if (args == null) return null
                        try {
                            // An itemKey string that ItemKey.parse cannot turn into a key yields
                            // ItemKey("", 0), while a thrown exception or an absent string yields
                            // null, which sends the request on to the item_id path.
                            val itemKey = try {
                                val itemKeyString = args.getString("itemKey", null)
                                if (itemKeyString != null) {
                                    ItemKey.parse(itemKeyString) ?: ItemKey("", 0)
                                } else null
                            } catch (e: Exception) {
                                null
                            }

                            // Once an item key is found, missing display or profile id returns
                            // null without trying item_id.
                            if (itemKey != null) {
                                val display = args.parseDisplay() ?: return null
                                val profileId = args.getProfileId() ?: return null

                                // The item id is built from the key's type and index plus the
                                // request's display and profile id.
                                val item = itemStoreRepository.get().apply { pendingBundle = args }
                                    .getItem(makeItemId(itemKey.type, display, profileId, itemKey.index))

                                if (item == null) {
                                    DebugLog.logDebugFrom(this, "getItemData: Item not found")
                                    return null
                                }

                                val result = Bundle().apply { putString("item_data", serializer.toJson(item)) }
                                return result
                            }

                            // Fallback path: the item_id string is parsed directly, and a parse
                            // exception counts as no id.
                            val itemId = try {
                                val itemIdString = args.getString("item_id", null)
                                if (itemIdString != null) {
                                    itemIdString.parseItemId()
                                } else null
                            } catch (e: Exception) {
                                null
                            }
                            if (itemId == null) return null
                            val item = itemStoreRepository.get().apply { pendingBundle = args }.getItem(itemId)

                            if (item == null) {
                                DebugLog.logDebugFrom(this, "getItemData: Item not found")
                                return null
                            }

                            return Bundle().apply { putString("item_data", serializer.toJson(item)) }
                        } catch (e: Throwable) {
                            DebugLog.logDebugFrom(this, "Error occurs: ${e.message}")
                            return null
                        }
                    }
                    "all_item_id" -> {
                        // The repository is fetched and given the arguments even when args is
                        // null, before display and profile are checked.
                        val repository = itemStoreRepository.get().apply { pendingBundle = args }
                        if (args != null) {
                            val display = args.parseDisplay()
                            if (display != null) {
                                val profileId = args.getProfileId()
                                if (profileId != null) {
                                    DebugLog.logDebug(repository, "getItemIds ${display}, ${profileId}")
                                    // Requested ids are read from the bundle that extractBundle
                                    // returns from the pending arguments, defaulting to an empty
                                    // list, and resolveItemIds receives them together with profile
                                    // and display.
                                    val result = repository.pendingBundle?.extractBundle()?.let { it.parseItemIds() } ?: emptyList()
                                    val itemIds = repository.resolveItemIds(profileId, display, result)
                                    if (itemIds == null) {
                                        DebugLog.logDebugFrom(this, "getItemIdList: Failed to getting item ids")
                                        return null
                                    }
                                    DebugLog.logDebug(this, "getItemIdList: $itemIds")
                                    val resultBundle = Bundle().apply {
                                        putItemIds(itemIds)
                                    }
                                    return resultBundle
                                } else {
                                    DebugLog.logDebugFrom(this, "getItemIdList: Profile not found")
                                    return null
                                }
                            }
                        }
                        // Reached when args or display is null; a missing profile id is logged
                        // separately above.
                        DebugLog.logDebugFrom(this, "getItemIdList: Display not found")
                        return null
                    }
                    "lock_data_bundle" -> {
                        if (args == null) {
                            DebugLog.logDebugFrom(this, "getLockDataBundle: Display not found")
                            return null
                        }
                        val display = args.parseDisplay() ?: run {
                            DebugLog.logDebugFrom(this, "getLockDataBundle: Display not found")
                            return null
                        }
                        // covers holds the profile id and is passed to getLockDataBundle as its
                        // second argument.
                        val covers = args.getProfileId() ?: run {
                            DebugLog.logDebugFrom(this, "getLockDataBundle: Profile not found")
                            return null
                        }

                        // The repository call runs inside apply, so the returned Bundle carries
                        // only bundle_data.
                        return Bundle().apply {
                            val lockDataBundle = itemStoreRepository.get().apply { pendingBundle = args }.getLockDataBundle(display, covers)
                            DebugLog.logDebug(this@LockScreenDataManager, "getLockDataBundle: $lockDataBundle")
                            putString("bundle_data", serializer.toJson(lockDataBundle))
                        }
                    }
                    "all_item_keys" -> {
                        val display = if (args != null) args.parseDisplay() else null
                        val profileId = if (args != null) args.getProfileId() else null

                        val result = if (display != null && profileId != null) {
                            val repository = itemStoreRepository.get().apply { pendingBundle = args }
                            DebugLog.logDebug(repository, "getItemKeys")
                            // With display and profile known, the requested keys come from the
                            // pending bundle, or from an empty list when none can be parsed.
                            val primaryResult = repository.pendingBundle?.extractBundle()?.let { it.parseItemKeys() } ?: emptyList()
                            DebugLog.logDebug(repository, "get ${display}, ${profileId} primaryResult=$primaryResult")
                            val keys = primaryResult.map { it.type }
                            // Each requested key becomes an item id for this display and profile,
                            // then is passed through withDisplayAndProfile.
                            val itemIds = primaryResult.map {
                                repository.withDisplayAndProfile(makeItemId(it.type, display, profileId, it.index), display, profileId)
                            }
                            // Ids from the requested keys come first, followed by every id the
                            // repository finds for those key types, fetched blocking on the
                            // calling thread; toSet drops duplicates while keeping first-seen
                            // order, so requested [A0] plus found [A0, A1] gives [A0, A1].
                            val finalResult = (itemIds + runBlocking { repository.getItemIdsByTypes(profileId, display, keys) }).toSet().toList()
                            // The merged ids are turned back into item keys from their type and
                            // index.
                            val itemKeys = finalResult.map { it.type.makeItemKey(it.index) }
                            DebugLog.logDebug(repository, "get final result=$itemKeys")
                            itemKeys
                        } else {
                            // Without display or profile id, every stored item id is returned, not
                            // filtered by display or profile.
                            val repository = itemStoreRepository.get().apply { pendingBundle = args }
                            repository.getAllItemIds()
                        }
                        if (result == null) {
                            return null
                        }

                        DebugLog.logInfo(this, "getSignatureList: $result")

                        return Bundle().apply {
                            // Both branches are sent as strings under itemKeys: keys in the first
                            // case, item ids in the second.
                            val result2 = result.map { it.toString() }.toTypedArray()
                            putStringArray("itemKeys", result2)
                        }
                    }
                    else -> {
                        // Unrecognised get types are delegated to the default getter by dataType;
                        // a null answer is logged as an invalid request and returns null.
                        return defaultGet.get().let { it as BriraLiaStatusGetter }.getSetting(dataType)
                            ?: run {
                                DebugLog.logDebugFrom(this, "queryData: Invalid request $dataType")
                                return null
                            }
                    }
                }
            }
            "aod-post", "post", "lock-star-post" -> {
                when (dataType) {
                    "items" -> {
                        if (args == null) {
                            DebugLog.logDebugFrom(this, "setItemsData: bundle is null")
                            return null
                        }
                        // Posted items are decoded from the arguments with the same codec; failing
                        // to obtain them returns null.
                        val items = args.getLockScreenItems(serializer) ?: run {
                            DebugLog.logDebugFrom(this, "setItemsData: No items")
                            return null
                        }
                        // The answer reports only the boolean from hasDisallowedItem, under the
                        // key result.
                        val checkResult = itemStoreRepository.get().apply { pendingBundle = args }.hasDisallowedItem(items)
                        return Bundle().apply {
                            putBoolean("result", checkResult)
                        }
                    }
                    else ->{
                        // Other post types go to the default post handler with the raw arguments,
                        // and the response is null for each of them.
                        defaultPost.get().let { it as PostHandler }.updateData(dataType, args);
                        DebugLog.logDebugFrom(this, "updateData: Invalid request $dataType")
                        return null
                    }
                }
            }
            "aod-delete", "delete", "lock-star-delete" -> {
                defaultDelete.get().let { it as RemoteDaoHolder }.let {
                    // Only the profile data type with a readable profile id leads to a delete;
                    // every other delete request is logged and returns null.
                    val profileId = if (dataType == "profile" && args != null) args.getProfileId() else null
                    if (profileId != null) {
                        // Deletion runs blocking on the calling thread, so the success Bundle is
                        // built only after deleteData returns.
                        runBlocking { it.deleteData(profileId) }
                        val result = Bundle().apply {
                            putBoolean("result", true)
                            putString("reason", "")
                        }
                        return result
                    }
                    DebugLog.logDebugFrom(this, "deleteData: Invalid request $dataType")
                    return null
                }
            }
            "aod-put", "put", "lock-star-put" -> {
                defaultPut.get().let { it as PutHandler }.let {
                    // Every put request is logged with its data type and answered with null.
                    DebugLog.logDebugFrom(this, "updateData: Invalid request $dataType")
                    return null
                }
            }
        }
        return null
    }

}
