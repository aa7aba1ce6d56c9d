package briralia

class PairCollectorLambda(
    val controller: FlowTimer
) : suspend (Pair<*, *>, Int, Int) -> Boolean {

    override suspend fun invoke(pair: Pair<*, *>, target: Int, ignored: Int): Boolean {
        pair.first as Boolean
        // The cast throws if second is neither a Long nor null.
        val oldCount = pair.second as Long?

        val c = controller
        // Returns true as soon as slot 0 already equals target; otherwise stateWithinTimeout
        // decides using the previous count.
        return c.getTimeoutAt(0) == target || c.stateWithinTimeout(oldCount, target)
    }
}
