package briralia

import com.samsung.systemui.briralia.domain.entity.AODBrightnessState

class BrightnessStateCollector(val viewModel: AodBrightnessViewModel) :
    suspend (Boolean, AODBrightnessState) -> Unit {

    /**
     * Publishes the changing flag before the value so observers see both updated.
     */
    override suspend fun invoke(enabled: Boolean, state: AODBrightnessState) {
        viewModel.percentModeFlow.value = enabled

        // While changing, the raw level is shown; otherwise it is the level's index in the list.
        val brightnessValue = if (enabled) {
            state.brightnessLevel
        } else {
            // Position of the current level in the level list
            val currentBrightnessLevel = state.brightnessLevel
            val brightnessLevels = BrightnessLevel.levels()

            // An unknown level maps to the last index, or to -1 if the list is empty.
            val index = brightnessLevels.indexOfFirst {
                it.level() == currentBrightnessLevel
            }.takeIf { it >= 0 }
                ?: (brightnessLevels.size - 1) // Default to the last level if not found

            index
        }

        // Update brightness value and level
        viewModel.progress.set(brightnessValue)
        // Level and value get the same number, either a raw level or an index, depending on
        // enabled.
        viewModel.lastProgress.set(brightnessValue)

        // Update label text
        viewModel.labelText.set(
            AodBrightnessViewModel.formatBrightness(
                brightnessValue,
                enabled
            )
        )

    }
}
