/*
 * Refreshes the item id list for the current display and profile and publishes it as StateIds on
 * the store's stateFlow. A forced run first wipes the caches. A run is skipped when the display is
 * undefined, when the root size's shape disagrees with the display orientation, or when nothing
 * has changed since the last run. If ids for this display and profile were requested before, it
 * re-reads only what it needs and reuses cached items. Otherwise it asks the data source for a
 * full bundle, caches its items, records their ids and evicts cached items whose keys are no
 * longer in use.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.StateIds
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.UndefinedDisplay
import com.samsung.android.sdk.aodservice.factory.copy
import com.samsung.android.sdk.aodservice.factory.equalsState
import briralia.DebugLog.logDebug
import briralia.DebugLog.logInfo

internal class RefreshIdListAction(
    private val forced: Boolean = false,
    private val cache: LockScreenRemoteItemStore,
    private val display: Display? = null,
    private val profileId: String? = null,
) {
    operator fun invoke() {
        // A forced run clears the request map, the item cache and the in-use keys under the
        // store's lock, so a run that gets past the checks below takes the full-bundle branch.
        if (forced) {
            synchronized(cache) {
                cache.requestMap.clear()
                cache.itemCache.clear()
                cache.keysInUse.clear()
            }
        }
        // Explicit arguments take precedence over the store's current values.
        val currentDisplay = display ?: cache.getCurrentDisplay()
        if (currentDisplay == UndefinedDisplay) {
            return
        }
        val currentProfileId = profileId ?: cache.getCurrentProfileId()
        val rootSize = cache.dataStoreState.rootSizeFlow.value
        // Example: a 1080x2340 root passes only with a portrait display, and a 2340x1080 root only
        // with a landscape one; a square root counts as portrait.
        val isValidDisplay = (rootSize.width <= rootSize.height && currentDisplay.orientation.isPortrait) ||
                (rootSize.width > rootSize.height && currentDisplay.orientation.isLandscape)
        if (!isValidDisplay) {
            cache.logInfo("skip refresh id list (not valid root size or display)")
            return
        }
        // Compares with the root size remembered for this display type and orientation; a pair
        // with nothing stored counts as changed.
        val isRootChanged = rootSize != cache.extraCache[currentDisplay.type to currentDisplay.orientation]
        cache.logInfo("refreshIdList: display=${currentDisplay}, profileId=${currentProfileId}, " +
                "rootSize=${null}, forced=${forced}")

        val hasDisplayChanged =
            forced || currentDisplay != cache.display || currentProfileId != cache.profileId || isRootChanged

        if (hasDisplayChanged) {
            cache.display = currentDisplay.copy()
            cache.profileId = currentProfileId
            cache.extraCache[currentDisplay.type to currentDisplay.orientation] = rootSize
            cache.logInfo("refreshIdList: launch - " +
                    "cur=${cache.getCurrentDisplay()} display=${currentDisplay}, profileId=${currentProfileId}, " +
                    "rootSize=${rootSize}, forced=${forced}, sizeChanged=${isRootChanged}")

            // After the new state is saved, nothing is fetched or published if the store's current
            // display state or profile no longer matches this run's values.
            if (!cache.getCurrentDisplay().equalsState(currentDisplay) ||
                currentProfileId != cache.getCurrentProfileId()
            ) {
                return
            }

            val displayState = cache.getCurrentDisplay()
            val profile = cache.getCurrentProfileId()

            // hasDisplayChanged is always true here, so this holds only for a run that is not
            // forced and whose root size is unchanged; in that case items that are already cached
            // are not fetched again.
            val idsSkipReset = !forced && hasDisplayChanged && !isRootChanged

            // リクエスト済みのキーがあればそれをもとにデータの取得を行う
            val prevKey = cache.requestMap[displayState to profile]
            if (prevKey != null) {
                // Example: with {a, b, c} requested and only a cached, skipping the reset fetches
                // {b, c}; otherwise all of {a, b, c} are fetched.
                val idsToPrefetch = if (idsSkipReset) {
                    prevKey.minus(synchronized(cache) { cache.itemCache.keys.toSet() })
                } else {
                    prevKey
                }
                cache.logInfo("try refresh items $idsToPrefetch")
                if (idsToPrefetch.isNotEmpty()) {
                    val items =
                        (cache.itemStoreRepository.get() as ItemDataSource).getItems(idsToPrefetch)
                    // A null result from getItems leaves the cache as it is.
                    items?.forEach { item ->
                        cache.updateCache(item)
                    }
                }

                // キャッシュされていないキーのみ取得してキャッシュへ反映しキーを更新する
                val needsFetch = mutableListOf<ItemID>()
                // Ids left out of the fetch above are passed to updateCache again from their
                // cached copies, and missing ones go to needsFetch; when the reset is not skipped
                // this set is empty.
                prevKey.minus(idsToPrefetch).forEach { itemID ->
                    val cachedItem = cache.itemCache[itemID]
                    if (cachedItem != null) {
                        cache.updateCache(cachedItem)
                    } else {
                        needsFetch.add(itemID)
                    }
                }
                // The full requested list is published, including ids that were not found in the
                // cache.
                val updatedKeys = StateIds(profile, displayState, prevKey)
                cache.logDebug("refreshKeyList $updatedKeys")
                cache.stateFlow.value = updatedKeys
            }
            // リクエスト済みのキーがないのでキーを取得してからデータを取得する
            else {
                val dataBundle = (cache.itemStoreRepository.get() as ItemDataSource)
                    .getLockDataBundle(displayState, profile)
                if (dataBundle == null) {
                    cache.logInfo("Failed to getting data bundle $displayState, $profile")
                    // Without a bundle nothing is published, the remembered root size is dropped and
                    // the request map stays empty for this pair, so the next run tries again.
                    cache.extraCache.remove(currentDisplay.type to currentDisplay.orientation)
                    return
                }
                cache.logInfo("refresh all key (${dataBundle.display}, ${dataBundle.profileId}): ${dataBundle.allKeys}")
                val items = dataBundle.items
                cache.logInfo("refresh items ${items.map { item -> item.id }}")
                // keysInUse is replaced under the lock so that it matches this bundle's keys.
                synchronized(cache) {
                    cache.keysInUse.clear()
                    cache.keysInUse.addAll(dataBundle.allKeys)
                }
                // キャッシュを更新する
                dataBundle.items.forEach { item ->
                    cache.updateCache(item)
                }
                val updatedKeys = StateIds(
                    profile,
                    displayState,
                    dataBundle.items.map { item -> item.id })
                // Storing the ids sends the next refresh for this display and profile pair down
                // the branch above, which uses the earlier request.
                cache.requestMap[displayState to profile] = updatedKeys.ids
                // 未使用分のアイテムを削除
                if (cache.keysInUse.isNotEmpty()) {
                    // The keys are copied to a list before filtering, so removal works on a fixed
                    // snapshot; the isNotEmpty guard keeps an empty key set from evicting every
                    // cached item.
                    val needsRemoval = cache.itemCache.keys.toList().filter { key ->
                        !cache.keysInUse.contains(key.toItemKey())
                    }
                    needsRemoval.forEach { key ->
                        cache.removeFromCache(key)
                    }
                }

                cache.logDebug("refreshKeyList $updatedKeys")
                // Collectors of the StateFlow see this value only if it differs from the current
                // one, because equal values are conflated.
                cache.stateFlow.value = updatedKeys
            }
        } else {
            cache.logInfo("refreshIdList: skip (same display and same profile and same rootSize)")
        }
    }
}
