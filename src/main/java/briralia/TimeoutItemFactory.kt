/*
 * Builds timeout panel values on demand by kind. Option visibilities come from the timer's lazy
 * flows, and check states combine the timer's timeout flow, the selected timeout and one
 * visibility flow.
 */
package briralia

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The timeout panel's values by kind, for the seven options of FlowTimer.timeoutOptions: 0 to 6
 * each option's visibility (View.VISIBLE or View.GONE) as LiveData, 7 to 13 whether the option is
 * checked, 14 to 20 the visibility flows the other two read.
 */
@Suppress("UNCHECKED_CAST")
class TimeoutItemFactory(val timer: FlowTimer, val kind: Int) : () -> Any? {
    /**
     * Each call builds a new chain and LiveData. Kinds 8 to 13 use option kind - 7 and gate entry
     * kind - 8, so kind 8 reads option 1 with gate 1 and kind 13 reads option 6 with gate 0.
     */
    override fun invoke(): Any? = when (kind) {
        in 0..6 -> visibilityFlow(kind).asLiveData()
        7 -> combine(
            timer.getTimeoutFlow() as Flow<Pair<*, *>>, selectedTimeout(), visibilityFlow(0), PairCollectorLambda(timer)
        ).asLiveData()
        // The gate's kind picks its option: kinds 0 to 5 check options 6, 1, 3, 4, 2 and 5.
        in 8..13 -> combine(
            timer.getTimeoutFlow() as Flow<Pair<Boolean, Long?>>, selectedTimeout(), visibilityFlow(kind - 7),
            PairGateSuspendLambda(timer, intArrayOf(1, 4, 2, 3, 5, 0)[kind - 8])
        ).asLiveData()
        in 14..20 -> timer.createTimeoutSelection(kind - 14)
        else -> throw IllegalStateException("Unknown kind: $kind")
    }

    /**
     * Options 0 to 5 each have a case; 6 and every other value, negative ones too, read case 20,
     * whose lazy value is cast unchecked to Flow<Int>.
     */
    fun visibilityFlow(option: Int): Flow<Int> = (when (option) {
        0 -> timer.timeoutItemCase14
        1 -> timer.timeoutItemCase15
        2 -> timer.timeoutItemCase16
        3 -> timer.timeoutItemCase17
        4 -> timer.timeoutItemCase18
        5 -> timer.timeoutItemCase19
        else -> timer.timeoutItemCase20
    }).value as Flow<Int>

    /** The chosen timeout in seconds; none chosen reads as 0, the first option. */
    fun selectedTimeout(): Flow<Int> = timer.timeoutState.map { (it ?: 0L).toInt() }
}
