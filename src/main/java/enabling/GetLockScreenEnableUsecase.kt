/*
 * Reads the current enabled state once from the repository's flow.
 */
package enabling

import com.samsung.systemui.briralia.domain.entity.ScreenType
import javax.inject.Provider

import briralia.AvailabilityRepository

/**
 * Reads whether the lock screen feature is on, from the settings repository's enabled flow.
 * The repository keeps one enabled state for both screens.
 */
class GetLockScreenEnableUsecase(
    val settingRepository: Provider<AvailabilityRepository>
) {
    /**
     * screenType is not read: both screens get the same current flag, fetched anew on each call.
     */
    fun execute(screenType: ScreenType): Boolean = settingRepository.get().enabledFlow.value.value
}
