/*
 * Drives the brightness panel from seek bar events. Every progress change resets the label text
 * and position. A touch cancels any pending fade job and shows the label fully. Letting go starts
 * a new job, kept in brightnessJob so that the next touch can cancel it.
 */
package briralia

import android.widget.SeekBar
import androidx.appcompat.widget.SeslSeekBar
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The AOD brightness panel's seek bar: the label above the thumb follows the progress and shows
 * while the bar is touched (fading a second after it is let go); a move by the user writes the
 * brightness level, the progress itself in percent mode, else the preset step's level.
 */
class BrightnessSeekBarListener(val viewModel: AodBrightnessViewModel) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val percentMode = viewModel.isPercentMode.value
        viewModel.labelText.set(AodBrightnessViewModel.formatBrightness(progress, percentMode))
        AodBrightnessViewModel.updateLabelOffset(viewModel, seekBar as SeslSeekBar, progress)
        if (fromUser) {
            // In step mode the progress is an index into the levels, so progress 1 writes 33. An
            // index with no level returns without writing anything.
            val level = if (percentMode) progress else BrightnessLevel.levels().getOrNull(progress)?.level() ?: return
            viewModel.viewModelScope.launch { AodBrightnessCoroutine(3, viewModel, level).invokeSuspend() }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        viewModel.brightnessJob?.cancel()
        viewModel.isEnabled.set(true)
        viewModel.progressRatio.set(1.0f)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        viewModel.brightnessJob = viewModel.viewModelScope.launch { AodBrightnessCoroutine(2, viewModel, 0).invokeSuspend() }
    }
}
