/*
 * Runs one of two startup jobs as a suspending block: kind 0 runs the service's setUp task, and
 * every other kind handles only the first tile listening state value.
 */
package briralia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class CollectJob(val service: BaseLockScreenService, val kind: Int)
    : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when(kind) {
            0 -> {
                service.setUp.run()
            }
            else -> {
                val clearDummyAppWidgetIds = service.clearDummyAppWidgetIds
                val listeningState =
                    (clearDummyAppWidgetIds.tileRepository.get() as TileListeningController).listeningState
                // take(1) ends collection after one value, so collect() returns instead of waiting
                // for later states.
                ClockColorObserver(
                    MappedFlow3(listeningState, 14).take(1),
                    clearDummyAppWidgetIds, 1
                ).onEach(SuspendTask(0, clearDummyAppWidgetIds, null))
                    .collect()
            }
        }
    }

}
