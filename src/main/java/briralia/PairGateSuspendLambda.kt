package briralia

class PairGateSuspendLambda(
    private val helper: FlowTimer,
    private val kind: Int,
) : suspend (Pair<Boolean, Long?>, Int, Int) -> Boolean {
    override suspend fun invoke(flowData: Pair<Boolean, Long?>, direction: Int, count: Int): Boolean {
        val (isTouchActive, time) = flowData
        val targetTag = when (kind) {
            0 -> 6
            1 -> 1
            2 -> 3
            3 -> 4
            4 -> 2
            else -> 5
        }
        // False whenever stateWithinTimeout holds; otherwise true if the kind's tag matches direction,
        // or if tag 0 differs with no touch and zero count.
        return !helper.stateWithinTimeout(time, direction) &&
            (helper.getTimeoutAt(targetTag) == direction || helper.getTimeoutAt(0) != direction && !isTouchActive && count == 0)
    }
}
