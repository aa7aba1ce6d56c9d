package briralia

class PairGateSuspendLambda(
    private val helper: FlowTimer,
    private val kind: Int,
) {
    suspend fun invoke(flowData: Pair<Boolean, Long>, direction: Int, count: Int): Boolean {
        val (isTouchActive, time) = flowData
        val targetTag = when (kind) {
            0 -> 6
            1 -> 1
            2 -> 3
            3 -> 4
            4 -> 2
            else -> 5
        }
        // False whenever FlowTimer.b holds; otherwise true if the kind's tag matches direction, or
        // if tag 0 differs with no touch and zero count.
        return !FlowTimer.b(helper, time, direction) &&
            (helper.d(targetTag) == direction || helper.d(0) != direction && !isTouchActive && count == 0)
    }
}
