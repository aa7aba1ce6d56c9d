/*
 * Suspends until the flow's first non-null value arrives, stops collecting there and returns that
 * item's id; a flow that completes without one throws NoSuchElementException.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** Reads an item flow's current item; [kind] 1 gives its id. */
class ItemFlowQuery(
    val flow: Flow<*>,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Kind 1.
        return (flow.first { it != null } as LockScreenItem).id
    }
}
