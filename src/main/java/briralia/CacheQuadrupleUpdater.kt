/*
 * Takes one snapshot of the cached unlock animation data, replaces only its bezier points with
 * clamped copies, and saves it through the view model.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.Quadruple
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Stores the cubic bezier control points, each clamped to 0..1, in the cached animation data. */
class CacheQuadrupleUpdater(
    private val viewModel: UnlockAnimationViewModel,
    private val x1: Float,
    private val y1: Float,
    private val x2: Float,
    private val y2: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until cacheDataFlow emits, and uses only that first value.
        val cacheData: UnlockAnimationCacheData = viewModel.cacheDataFlow.first()
        // As a clamping example, x1 of 1.4 becomes 1.0 and y2 of -0.2 becomes 0.0.
        val data = cacheData.copy(
            cubicBezier = Quadruple(
                x1.coerceIn(0.0f, 1.0f),
                y1.coerceIn(0.0f, 1.0f),
                x2.coerceIn(0.0f, 1.0f),
                y2.coerceIn(0.0f, 1.0f),
            )
        )
        viewModel.setCacheUseCase.save(data)
    }
}
