/*
 * Brightness and display state are combined into a pair, which dimAlphaOf turns into the alpha
 * that the bound dim view reads.
 */
package briralia

import androidx.databinding.ObservableFloat
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.systemui.briralia.domain.entity.AODBrightnessState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The dim layer over the AOD preview (the graph's DimLayerViewModel): on the AOD alone it darkens
 * the preview as far as the AOD brightness is below full, FlowEmitter kind 1's rule. The
 * brightness provider gives null while auto brightness is on.
 */
class AlphaViewModel(
    getAODBrightnessState: BrightnessFlowProvider,
    getDisplayState: EnvironmentFlowProvider,
) : CoroutineViewModel() {

    /**
     * The alpha stays 0, meaning no dimming, until both flows have emitted once.
     */
    @JvmField
    val dimAlpha = ObservableFloat(0.0f)

    init {
        scope.launch {
            // A null level marks auto brightness and is passed on as level 0.
            combine(getAODBrightnessState.observeBrightness(), getDisplayState.stateFlow) { level, display ->
                AODBrightnessState(level == null, level?.toInt() ?: 0) to (display as Display)
            }.collect { (state, display) -> dimAlpha.set(dimAlphaOf(state, display)) }
        }
    }

    companion object {
        /** Level maps linearly onto 0.8..0 over 0..60 (30 gives 0.4); 0 off the AOD or on auto. */
        @JvmStatic
        fun dimAlphaOf(state: AODBrightnessState, display: Display): Float = when {
            // Outside the range the value clamps: level 0 gives 0.8, and level 90 gives 0.8 - 1.2
            // = -0.4, which becomes 0.
            !display.aodState.isAodOnly || state.isAutoBrightnessEnabled -> 0.0f
            else -> (0.8f - state.brightnessLevel / 60.0f * 0.8f).coerceIn(0.0f, 0.8f)
        }
    }
}
