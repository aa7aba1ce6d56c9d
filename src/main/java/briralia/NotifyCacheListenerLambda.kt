/*
 * A suspend function object run in a coroutine scope. Each invoke builds a fresh
 * RemoveCompletelyAction from the stored listener and item ID and runs its removeCompletely.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenCacheManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Tells one cache listener that an item left the cache entirely. */
class NotifyCacheListenerLambda(
    val listener: JLockScreenCacheManager.JCacheListener,
    val item: ItemID,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        RemoveCompletelyAction(listener, item).removeCompletely()
    }
}
