package briralia

import kotlinx.coroutines.flow.FlowCollector

/**
 * [TimeoutFilterCollector] filters the received tuples based on the current timeout value and mode.
 */
 class TimeoutFilterCollector(
    val downstream: FlowCollector<Int>,
    val timer: FlowTimer,
    val mode: Int
) : FlowCollector<Pair<Boolean, Long?>> {
    /**
     * Emits 8 when no delay is given.
     */
    override suspend fun emit(value: Pair<Boolean, Long?>) {
        val (isRunning, delayForProgress) = value

        // 0 when the mode is 0 or the timer's value fits the received seconds, 8 otherwise
        val newTimeout = delayForProgress?.toInt()?.div(1000)
        val result = if (newTimeout != null) {
            // While running, a timeout at or below the received seconds passes; when stopped it
            // must match exactly. E.g. 5500 ms gives 5 seconds.
            if (mode == 0 || if (!isRunning) timer.getTimeoutAt(mode) == newTimeout else timer.getTimeoutAt(mode) <= newTimeout) 0 else 8
        } else 8

        // Pass the result to the downstream collector
        downstream.emit(result)
    }
}
