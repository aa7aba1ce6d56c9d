/*
 * Performs the same read, copy and update step as the integer variant, here for the Long colour
 * fields.
 */
package briralia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Saves one ARGB colour into the current cache snapshot; kind 0 the spread colour, 1 the wiper
 * colour, any other the paint colour.
 */
class SetLongCacheLambda(
    val viewModel: UnlockAnimationViewModel,
    val value: Long,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // One snapshot is taken per call; for example kind 1 with value 0xFF000000 yields a copy
        // that differs from the snapshot only in wiperColor.
        val data = viewModel.cacheDataFlow.first()
        viewModel.updateCacheData(
            when (kind) {
                0 -> data.copy(spreadColor = value)
                1 -> data.copy(wiperColor = value)
                else -> data.copy(paintColor = value)
            }
        )
    }
}
