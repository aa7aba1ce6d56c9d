/*
 * Runs as a suspend function on a coroutine scope and has the holder's notifier announce that all
 * items changed, either on every distinct change of the data store state or once after a pause.
 */
package briralia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

// mode 0 observes the data store state; any other mode notifies all item changes after a short delay
class ObserverSuspendLambda(
    private val holder: LockScreenRemoteItemStore,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val state = holder.dataStoreState
                // combine waits until each of the three flows has emitted once, then emits again
                // whenever any of them changes.
                combine(state.enabled, state.realTime, state.mockState) {
                        isEnabled, isRealTime, mockState ->
                    Triple(isEnabled, isRealTime, mockState)
                }.filterNotNull().distinctUntilChanged().collectLatest {
                    val notifier = holder.notifier.get()
                    notifier.notifyAllItemChanges()
                }
            }
            else -> {
                // A 50 ms pause before the single notification.
                delay(50L)
                holder.notifier.get().notifyAllItemChanges()
            }
        }
    }
}
