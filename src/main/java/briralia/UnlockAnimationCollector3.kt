/*
 * Suspends until unlockAnimationCubicBezierFlow completes; collectLatest cancels the running
 * AnimationSettingCoroutine when a newer value arrives.
 */
package briralia

import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlinx.coroutines.flow.collectLatest

class UnlockAnimationCollector3(val impl: NewPluginBriraLiaImpl) {
    suspend fun collect() {
        impl.unlockAnimationCubicBezierFlow
            .collectLatest(AnimationSettingCoroutine(impl, null, 0))
    }
}
