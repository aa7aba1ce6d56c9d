/*
 * A selection callback for three animation kinds. Kind 0 casts its argument to a slide state, kind
 * 1 to a swirl state and any other kind to a glitch state. Nothing happens unless
 * EffectUtils.readFlag(enabledState) is true. When it is, the state becomes selectedState's value
 * and, if a view model exists, a coroutine in its viewModelScope stores a derived value: the
 * direction's name, the direction's ordinal, or the noise size as a Float.
 */
package briralia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.launch

class GestureCallback(val viewModel: UnlockAnimationState?,
                      val enabledState: State<Boolean>,
                      val selectedState: MutableState<Any?>,
                      val kind: Int) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?) {
        when (kind) {
            0 -> {
                val slideState = state as SlideAnimationState
                // A false flag leaves both the selection and the cache untouched.
                if (EffectUtils.readFlag(enabledState)) {
                    selectedState.value = slideState
                    val currentViewModel = viewModel
                    // With a null view model, the selection is still updated but nothing is
                    // persisted.
                    if (currentViewModel != null) {
                        val directionName = slideState.direction.name
                        currentViewModel.viewModelScope.launch(
                            block = UnlockAnimationCacheUpdate(currentViewModel, directionName, null, 3)
                        )
                    }
                }
            }
            1 -> {
                val swirlState = state as SwirlAnimationState
                if (EffectUtils.readFlag(enabledState)) {
                    selectedState.value = swirlState
                    val currentViewModel = viewModel
                    if (currentViewModel != null) {
                        val ordinal = swirlState.direction.ordinal
                        currentViewModel.viewModelScope.launch(
                            block = SetIntCacheLambda(currentViewModel, ordinal, 2)
                        )
                    }
                }
            }
            else -> {
                val glitchState = state as GlitchAnimationState
                if (EffectUtils.readFlag(enabledState)) {
                    selectedState.value = glitchState
                    val currentViewModel = viewModel
                    if (currentViewModel != null) {
                        // The Int noise size is widened to Float for the cache call.
                        val blurRadius = glitchState.noiseSize.toFloat()
                        currentViewModel.viewModelScope.launch(
                            block = UpdateAnimationCacheLambda(currentViewModel, blurRadius, 1)
                        )
                    }
                }
            }
        }
    }
}
