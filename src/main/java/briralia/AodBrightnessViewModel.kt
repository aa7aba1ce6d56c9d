/*
 * Holds the state for an AOD brightness seek bar. Observable fields feed data-bound views, and a
 * state flow picks between a 60-step percent scale and a 3-step preset scale. A coroutine started
 * at construction works on this state. The companion helpers turn a progress value into label text
 * and place that label above the thumb using the active scale.
 */
package briralia

import android.graphics.Paint
import android.graphics.Typeface
import androidx.appcompat.widget.SeslSeekBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AodBrightnessViewModel(
    val getAODBrightnessState: BrightnessFlowProvider,
    val setAODBrightnessState: GenericHolder,
    isSupportAodCustomBrightness: BriraLiaSupportChecker,
    val isSupportAodFullScreenState: EnvironmentFlowFactory
) : BaseViewModel() {

    var brightnessJob: Job? = null

    val isCustomBrightnessSupported: Boolean =
        BriraLiaSupportChecker.isCustomAodSupported(isSupportAodCustomBrightness)

    val lazyValue: Lazy<Any?> = lazy(SwitchedSupplier(this, 5))

    // true: 0..60 percent scale, false: 0..3 preset levels
    val percentModeFlow = MutableStateFlow(true)
    val isPercentMode: MutableStateFlow<Boolean> = percentModeFlow

    val isEnabled = ObservableBoolean(false)
    val progressRatio = ObservableFloat(0.0f)
    val labelOffset = ObservableFloat(0.0f)
    val progress = ObservableInt(0)
    val labelText = ObservableField<String>()
    val lastProgress = ObservableInt(0)

    init {
        // Runs in viewModelScope, so the coroutine is cancelled when the view model is cleared.
        viewModelScope.launch { AodBrightnessCoroutine(0, this@AodBrightnessViewModel, 0).invokeSuspend() }
    }

    val seekBarListener = BrightnessSeekBarListener(this)

    companion object {
        // Centers the progress label above the seek bar thumb
        @JvmStatic
        fun updateLabelOffset(viewModel: AodBrightnessViewModel, bar: SeslSeekBar, progress: Int) {
            val trackWidth = bar.width - bar.paddingStart - bar.paddingEnd
            // The thumb position is progress over the scale maximum, times the track width.
            // Progress 30 in percent mode on a 600 px track gives 30 / 60 * 600 = 300. Progress 1
            // in preset mode gives 200.
            val position = progress.toFloat() / (if (viewModel.isPercentMode.value) 60 else 3) * trackWidth
            val label = viewModel.labelText.get() ?: "0%"
            val paint = Paint()
            // Sizing by scaledDensity makes the measured width follow the user's font scale.
            paint.textSize = bar.context.resources.displayMetrics.scaledDensity * 12.0f
            paint.typeface = Typeface.create("sec", Typeface.BOLD)
            paint.isAntiAlias = true
            val textWidth = paint.measureText(label)
            // Shifts left by half of 16 dp plus the text width. With position 300, density 2 and a
            // 40 px label: 300 - (32 + 40) / 2 = 264.
            val offset = position - (bar.context.resources.displayMetrics.density * 16.0f + textWidth) / 2.0f
            viewModel.labelOffset.set(offset)
        }

        @JvmStatic
        fun formatBrightness(level: Int, isPercentMode: Boolean): String {
            if (isPercentMode) {
                // Maps 0..60 onto 0..100 and truncates. Level 30 gives 50% and level 45 gives 75%.
                return "${(level / 60.0f * 100).toInt()}%"
            }
            // Preset mode looks the level up by index. An index outside the list gives 100%.
            val option = BrightnessLevel.levels().getOrNull(level)
            return "${option?.percentage() ?: 100}%"
        }
    }
}
