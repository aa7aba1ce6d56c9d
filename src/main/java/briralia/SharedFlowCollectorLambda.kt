package briralia

import kotlinx.coroutines.CoroutineScope

/** Collects one of the two shared flows of [owner], chosen by [kind]; never returns normally. */
class SharedFlowCollectorLambda(
    val owner: FloatingLayoutViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Shared flows never complete, so collect returns only by cancellation or an exception.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.mainEvents.collect(FloatingLayoutCollector(owner, 0))
            else -> owner.extraEvents.collect(FloatingLayoutCollector(owner, 1))
        }
    }
}
