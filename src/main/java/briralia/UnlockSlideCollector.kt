/*
 * Collects the owner's unlock slide direction flow with collectLatest, so each new direction
 * cancels the AnimationSettingCoroutine still handling the previous one.
 */
package briralia

import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class UnlockSlideCollector(private val owner: NewPluginBriraLiaImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.unlockAnimationSlideDirectionFlow.collectLatest(
            AnimationSettingCoroutine(owner, null, 2)
        )
    }
}
