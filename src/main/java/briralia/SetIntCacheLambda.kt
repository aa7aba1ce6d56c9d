/*
 * Takes the current cache snapshot from the view model's flow, copies it with one field replaced,
 * and hands the copy to updateCacheData, so every other field keeps its snapshot value.
 */
package briralia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Saves one whole-number option into the current cache snapshot; kind 0 the paint stages, 1 the
 * spread shape (its ordinal), any other the swirl direction (its ordinal).
 */
class SetIntCacheLambda(
    val viewModel: UnlockAnimationViewModel,
    val value: Int,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the flow emits and then stops collecting, so each call reads a
        // single snapshot.
        val data = viewModel.cacheDataFlow.first()
        viewModel.updateCacheData(
            when (kind) {
                0 -> data.copy(paintStages = value)
                1 -> data.copy(spreadShape = value)
                else -> data.copy(swirlDirection = value)
            }
        )
    }
}
