/*
 * Suspend helpers that work only on their arguments and share no state. They copy per-component
 * states from a filter into an observer, fetch an id list from a remote provider with a Bundle
 * request, detach a lifecycle observer and cancel a scope, and refresh an adapter.
 */
package briralia

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.factory.serialize
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.systemui.briralia.presentation.plugin.controller.CustomShortcutObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun updateComponentStates(observer: CustomShortcutObserver, item: CustomShortcutItem, filter: ComponentFilter): Unit {
    for (componentName in item.componentNames) {
        // The filter's result is cast to Boolean, so a non-Boolean result throws and the remaining
        // components are not updated.
        observer.updateNoUnlockNeededState.update(componentName, filter.invoke(componentName) as Boolean)
    }
}
suspend fun getIdList(dao: LockItemRemoteDao, profileId: String, display: Display): List<*> {
    BriraLiaUtils.logInfoFor(dao, "getIdList: " + profileId + ", " + display)
    val bundle = Bundle()
    BriraLiaUtils.putProfile(bundle, profileId)
    bundle.putString("display", serialize(display))
    val response: Bundle? = dao.callProvider(IdListRequestType.Get, "ids", bundle)
    var list: List<*>? = null
    // A null response and a response with no ids list both end as an empty list, so the caller
    // never gets null.
    if (response != null) {
        val list_ids: List<*>? = BriraLiaUtils.getIdsList(response)
        if (list_ids != null) {
            list = list_ids
        } else {
            list = null
        }
    }
    if (list == null) {
        list = emptyList<Any>()
    }
    return list
}
/**
 * The observer is removed before the cancel, so it stays detached even when the scope is null and
 * `!!` throws.
 */
suspend fun removeLifecycleObserverAndCancel(ip: LockScreenDataStoreImpl, scope: CoroutineScope?): Unit {
    (ip.lifecycleOwner.get() as LifecycleOwner).lifecycle.removeObserver(ip.broadcastReceiver)
    // A failed cancel is ignored
    runCatching {
        scope!!.cancel()
    }
}
suspend fun updateItemsZOrder(panel: ZOrderPanel, list: List<*>, adapter: ListAdapter): Unit {
    BriraLiaUtils.logInfoFor(panel, "Update list " + list)
    if (adapter.updateItems(list)) {
        adapter.notifyDataSetChanged()
    }
}
