/*
 * Runs one brightness job against an AodBrightnessViewModel, chosen by branch. Branch 0 combines
 * the full-screen support flow with the observed brightness state through BrightnessStateCollector
 * and collects with a no-op collector, so all the work happens in the combine step. Branches 2 and
 * 1 form a timed fade-out. Any other branch writes a brightness level, carried in label, to the
 * repository.
 */
package briralia

import android.animation.ValueAnimator
import androidx.lifecycle.viewModelScope
import com.samsung.systemui.briralia.domain.entity.AODBrightnessState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AodBrightnessCoroutine(
    val branch: Int,
    val viewModel: AodBrightnessViewModel,
    var label: Int
) {
    suspend fun invokeSuspend() {
        when (branch) {
            0 -> {
                val flow = combine(
                    viewModel.isSupportAodFullScreenState.createFlow(),
                    viewModel.getAODBrightnessState.observe(),
                    BrightnessStateCollector(viewModel)
                )
                flow.collect(NoOpCollector.instance)
            }
            1 -> {
                // Waits 150 ms, the same as the fade animator's duration in branch 2, so disabling
                // happens once the fade has finished.
                delay(150L)
                viewModel.isEnabled.set(false)
            }
            2 -> {
                delay(1000L)
                // Fades from the current progress ratio to 0 after a one-second hold.
                val animator = ValueAnimator.ofFloat(viewModel.progressRatio.get(), 0f)
                animator.setDuration(150L)
                animator.addUpdateListener(FloatAnimatorListener(viewModel, 1))
                animator.start()
                // Launched right after start() rather than awaited, so the branch 1 delay runs
                // alongside the animation.
                viewModel.viewModelScope.launch {
                    AodBrightnessCoroutine(1, viewModel, 0).invokeSuspend()
                }
            }
            else -> {
                // Here label carries the requested brightness level.
                val state = (viewModel.lazyValue.value as StateFlow<AODBrightnessState>).value
                    .copy(brightnessLevel = label)
                val holder = viewModel.setAODBrightnessState
                val repo = holder.target as BrightnessRepositoryImpl
                val autoEnabled = state.isAutoBrightnessEnabled
                BriraLiaUtils.logDebug(repo, "setAodAutoBrightnessEnabled: $autoEnabled")
                // The auto-brightness flag is set before the level, and each write is logged
                // first.
                repo.enabledState.value = autoEnabled
                val level = state.brightnessLevel
                BriraLiaUtils.logDebug(repo, "setAodBrightnessLevel: $level")
                repo.brightnessState.value = level
            }
        }
    }
}
