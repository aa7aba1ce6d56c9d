package briralia

class PairCollectorLambda(
    val controller: FlowTimer
) : suspend (Pair<*, *>, Int, Int) -> Boolean {

    override suspend fun invoke(pair: Pair<*, *>, target: Int, ignored: Int): Boolean {
        pair.first as Boolean
        // The cast throws if second is neither a Long nor null.
        val oldCount = pair.second as Long?

        val c = controller
        // Returns true as soon as slot 0 already equals target; otherwise FlowTimer.checkTarget
        // decides using the previous count.
        return c.valueAt(0) == target || FlowTimer.checkTarget(c, oldCount, target)
    }
}
