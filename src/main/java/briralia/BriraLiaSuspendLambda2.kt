/*
 * Runs small lock screen data tasks as a two-argument suspend lambda: each instance captures a
 * receiver and an argument, and caseIndex picks the body that invokeSuspend executes. invoke first
 * calls create to build a fresh instance for the given continuation, then runs invokeSuspend on it
 * at once with a successful Unit result, so each body finishes on the caller's thread without
 * suspending. The bodies write items or settings through provider DAOs, react to change URIs by
 * evicting and refreshing cached items, or push values into MutableStateFlows. create and
 * invokeSuspend accept the same case numbers, and any other number throws IllegalStateException in
 * both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package briralia

import android.net.Uri
import android.os.Bundle
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.makeDisplay
import com.samsung.systemui.briralia.data.entity.LockItemEntity
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationData
import com.samsung.systemui.briralia.domain.entity.setting.Available
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.util.UUID

// Suspend lambda shared by several lock screen components; caseIndex selects the body that runs.
class BriraLiaSuspendLambda2(
    val caseIndex: Int,
    var receiver: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Leaves receiver null so that create can bind it afterwards to the value passed in for cases
     * 5 and 10.
     */
    constructor(caseIndex: Int, argument: Any?, completion: Continuation<Any?>?) :
        this(caseIndex, null, argument, completion)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows the failure if the instance is resumed with a failed result, so no body runs on
        // an error.
        result.getOrThrow()
        // Every cast below is unchecked against its case, so a receiver or argument of the wrong
        // type fails with ClassCastException.
        when (caseIndex) {
            2 -> {
                return run {
                    val bundle = Bundle()
                    // Case 2 takes the DAO from receiver and the entity from argument, which is
                    // the reverse of case 3.
                    val okkkk = LockItemRemoteDao.applyItemPolicy(
                        receiver as LockItemRemoteDao,
                        argument as LockItemEntity
                    )
                    // A null policy result or a null serialization both end up as an empty string,
                    // so the "item" key is always present in the bundle.
                    val json = if (okkkk == null) {
                        ""
                    } else {
                        JsonUtils.toJson(okkkk) ?: ""
                    }
                    // The return value of case 2 is whatever callProvider returns for this Put
                    // request.
                    bundle.putString("item", json)
                    (receiver as LockItemRemoteDao).callProvider(IdListRequestType.Put, "item", bundle)
                }
            }

            3 -> {
                return run {
                    val bundle = Bundle()
                    // An empty list still reaches callProvider, with an empty "items" payload.
                    val okkk1 = (receiver as List<LockItemEntity>).map {
                        LockItemRemoteDao.applyItemPolicy(argument as LockItemRemoteDao, it)
                    }
                    BriraLiaUtils.putItems(bundle, okkk1)
                    (argument as LockItemRemoteDao).callProvider(IdListRequestType.Put, "items", bundle)
                }
            }

            4 -> {
                return run {
                    // The receiver's itemStore must be the remote store; any other store type
                    // throws here.
                    val store = (receiver as LockScreenDataStoreImpl).itemStore as LockScreenRemoteItemStore
                    val uri = argument as Uri
                    if (DebugLog.isDebuggable) {
                        DebugLog.logDebug(store, "onChangedData ${uri.pathSegments}")
                    }
                    // The second path segment picks the change kind; for a path of /x/item_types
                    // the segments are [x, item_types].
                    when (uri.pathSegments.getOrNull(1)) {
                        "item_types" -> {
                            // Splits on commas with any surrounding whitespace, so "a , b,c"
                            // becomes [a, b, c]; without the parameter the body returns Unit and
                            // nothing is evicted.
                            val split =
                                uri.getQueryParameter("item_types")?.split(Regex("\\s*,\\s*")) ?: return@run Unit
                            // A random number that tags every log line of this one refresh, so
                            // interleaved refreshes can be told apart.
                            val randomUUID = UUID.randomUUID().mostSignificantBits
                            DebugLog.logInfo(store, "refreshTypeItems($randomUUID) $split")
                            val matching = mutableListOf<ItemID>()

                            // Eviction happens under the store's monitor; the refreshes run only
                            // after the lock is released, so refreshItem is never called while it
                            // is held.
                            synchronized(store) {
                                // The keys are copied into a new list before filtering, because
                                // the loop below removes entries from the same map.
                                val keys = store.itemCache.keys.toList()
                                    .filter {
                                        DebugLog.logDebug(
                                            store,
                                            "refreshTypeItems - filter($randomUUID) $it"
                                        )
                                        split.contains(it.type)
                                    }

                                keys.forEach { key ->
                                    DebugLog.logDebug(
                                        store,
                                        "refreshTypeItems - mapNotNull($randomUUID) $key"
                                    )
                                    // Only entries that were actually removed and have a non-null
                                    // id are queued for refresh.
                                    store.itemCache.remove(key)?.id?.let {
                                        matching.add(it)
                                    }
                                }
                            }

                            matching.forEach {
                                DebugLog.logDebug(
                                    store,
                                    "refreshTypeItems - forEach($randomUUID) $it"
                                )
                                store.refreshItem(it)
                            }
                        }

                        "all_item_keys", "all_item_id" -> {
                            // A Display is built only if all three query parameters are present
                            // and each one resolves through its Companion.get; any miss leaves
                            // display null and skips the refresh.
                            val display = uri.getQueryParameter("display_type")
                                ?.let { typeName ->
                                    uri.getQueryParameter("orientation")
                                        ?.let { orientationName ->
                                            uri.getQueryParameter("aod_state")
                                                ?.let { aodName ->
                                                    Display.Type.Companion.get(typeName)
                                                        ?.let { typeLike ->
                                                            Display.Orientation.Companion.get(orientationName)
                                                                ?.let { orientationLike ->
                                                                    Display.AOD.Companion.get(aodName)
                                                                        ?.let { aodState ->
                                                                            makeDisplay(
                                                                                typeLike,
                                                                                orientationLike,
                                                                                aodState
                                                                            )
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                            if (display != null) {
                                // profile_id is required as well; without it nothing is refreshed
                                // and no listener is notified.
                                uri.getQueryParameter("profile_id")
                                    ?.let { profileId ->
                                        store.requestRefresh(display, profileId)
                                        DebugLog.logInfo(store, "clearRemoveItems: request")
                                        // clearRemoveItems is launched on ioScope and not awaited,
                                        // so the listeners below may be called before it finishes.
                                        store.ioScope.launch { store.clearRemoveItems() }
                                        // Listeners are notified from a copy of the list, so a
                                        // listener that changes the list during its callback does
                                        // not disturb the loop.
                                        store.listeners.toList().forEach { it.onChanged.invoke() }
                                    }
                            }
                        }

                        "item" -> {
                            // A parseable item_id keeps its own display and profile; only its type
                            // and index are rebuilt through makeItemKey.
                            val itemId = uri.getQueryParameter("item_id")?.parseItemId()
                            if (itemId != null) {
                                val typeResult = itemId.type.makeItemKey(itemId.index)
                                val makeNull =
                                    makeItemId(typeResult.type, itemId.display, itemId.profile, typeResult.index)
                                store.refreshItem(makeNull)
                            } else {
                                // Without a usable item_id, item_type and a numeric item_index are
                                // combined with the store's current display and profile.
                                uri.getQueryParameter("item_type")
                                    ?.let { it2 ->
                                        uri.getQueryParameter("item_index")?.toLongOrNull()
                                            ?.let { index ->
                                                it2.makeItemKey(index)
                                            }
                                    }
                                    ?.let {
                                        makeItemId(
                                            it.type,
                                            store.getCurrentDisplay(),
                                            store.getCurrentProfileId(),
                                            it.index
                                        )
                                    }
                                    ?.let {
                                        store.refreshItem(it)
                                    }
                                    ?: run {
                                        // This fallback runs whenever the chain above yields null;
                                        // a missing or non-numeric item_index, as in
                                        // item_index=abc, is then treated as index 0.
                                        uri.getQueryParameter("item_type")
                                            ?.let {
                                                it.makeItemKey(
                                                    uri.getQueryParameter("item_index")?.toLongOrNull()
                                                        ?: 0L
                                                )
                                            }
                                            ?.let {
                                                makeItemId(
                                                    it.type,
                                                    store.getCurrentDisplay(),
                                                    store.getCurrentProfileId(),
                                                    it.index
                                                )
                                            }
                                            ?.let {
                                                store.refreshItem(it)
                                            }
                                    }
                            }
                        }

                        "items" -> {
                            // Requests a refresh with no display or profile argument, then
                            // notifies a snapshot of the listeners, as the all_item branch does.
                            store.requestRefresh()
                            store.listeners.toList().forEach { it.onChanged.invoke() }
                        }

                        else -> Unit
                    }
                    // Case 4 always returns Unit, whatever branch ran.
                    Unit
                }
            }

            5 -> {
                return run {
                    // Here receiver holds the value create was given, used only as a tag in the
                    // log line.
                    val tag = receiver as String
                    DebugLog.logDebug(argument as LockScreenRemoteItemStore, "onChangedEnv: $tag")
                    (argument as LockScreenRemoteItemStore).requestRefresh()
                    Unit
                }
            }

            6 -> {
                return run {
                    val uri = argument as Uri
                    // Only the LockClockSettingData path is handled; other URIs are ignored.
                    if (uri.pathSegments.getOrNull(1) == "LockClockSettingData") {
                        val names = uri.queryParameterNames
                        DebugLog.logDebug(receiver as LockScreenSettingStoreImpl, "onChangeLockClockSettingData: $names")
                        for (name in names) {
                            val value = uri.getQueryParameter(name)
                            // Each query parameter name gets one cached flow, created on first
                            // sight; the cast assumes every flow in settingsCache holds a String.
                            val flow = (receiver as LockScreenSettingStoreImpl).settingsCache.getOrPut(name) { MutableStateFlow(value ?: "") } as MutableStateFlow<String>
                            // A parameter with no value is stored as an empty string, and
                            // MutableStateFlow emits nothing when the new string equals the
                            // current one.
                            flow.value = value ?: ""
                        }
                        Unit
                    } else Unit
                }
            }

            // Stores the string form of the Available value under "is_available".
            7 -> {
                return run {
                    (receiver as AvailabilityFlow).providerDao.setValue("is_available", (argument as Available).toString())
                    Unit
                }
            }

            8 -> {
                return run {
                    (receiver as AvailabilityFlow).providerDao.setValue("sys_ui_plugin_version", argument.toString())
                    Unit
                }
            }

            10 -> {
                return run {
                    val entity = receiver as LockScreenItem
                    val entity1 = argument as MutableStateFlow<LockScreenItem?>
                    // The item is assigned only when it differs, so collectors see no emission for
                    // an equal item.
                    if (entity1.value != entity) {
                        entity1.value = entity
                    }
                    Unit
                }
            }

            // Persists the cache data as JSON under "cache_unlock_animation_data"; here receiver
            // is the repository and argument is the data.
            12 -> {
                return run {
                    (receiver as UnlockAnimationRepository2).dao.setValue(
                        "cache_unlock_animation_data",
                        JsonUtils.toJson(argument as UnlockAnimationCacheData)
                    )
                    Unit
                }
            }

            13 -> {
                return run {
                    // Case 13 reverses the roles of case 12: receiver is the data and argument is
                    // the repository; the full JSON is logged before it is stored.
                    val json = JsonUtils.toJson(receiver as UnlockAnimationData)
                    BriraLiaUtils.logInfoFor(argument as UnlockAnimationRepository2, "=== setUnlockAnimationData JSON ===\n$json\n=== END JSON ===")
                    (argument as UnlockAnimationRepository2).dao.setValue("unlock_animation_data", json)
                    Unit
                }
            }

            else -> throw IllegalStateException("Unknown kind: $caseIndex")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        // The continuation is cast without a check, so each new instance resumes through the
        // caller's continuation.
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            // Cases 5 and 10 take their receiver from the value passed to create, so each fresh
            // instance is bound to the incoming first argument. Their captured argument is carried
            // over unchanged.
            5, 10 -> BriraLiaSuspendLambda2(caseIndex, argument, continuation).also { it.receiver = value }
            // For these cases the value passed to create is ignored, and both captured fields are
            // copied into the new instance.
            2, 3, 4, 6, 7, 8, 12, 13 -> BriraLiaSuspendLambda2(caseIndex, receiver, argument, continuation)
            else -> throw IllegalStateException("Unknown kind: $caseIndex")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation; the body runs at once and its result is returned directly, so
        // no COROUTINE_SUSPENDED marker ever comes back from this call.
        return (create(p1, p2 as Continuation<*>) as BriraLiaSuspendLambda2).invokeSuspend(kotlin.Result.success(kotlin.Unit))
    }
}
