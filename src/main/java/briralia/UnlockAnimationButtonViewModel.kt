/*
 * Exposes the on/off state of an entry built with the unlock icon and title. The state is true
 * only while the support flag read at construction is set and the display's AOD state is anything
 * other than AodOnly. The settings flow is built only on first access.
 */
package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.systemui.briralia.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The floating button's unlock animation entry: offered on the lock screen (not the AOD alone)
 * when the version supports the unlock animation. isUnlockStarSupport holds the version
 * repository, getScreenTransitionEffect the system settings whose screen_transition_effect flow
 * tells whether the animation can play at all.
 */
class UnlockAnimationButtonViewModel(
    getDisplayState: EnvironmentFlowProvider,
    isUnlockStarSupport: NotifierRepository,
    getScreenTransitionEffect: PowerManagerFactory,
) : AbstractLiveDataHolder(R.drawable.unlock, R.string.unlock_animation_title) {

    // Read once: the version does not change while the editor runs.
    val isSupported: Boolean =
        (isUnlockStarSupport.provider.get() as StaticFeatureRepository).sClockMoveUnlockInfo.value as Boolean

    /** System setting screen_transition_effect (SettingStateProvider 6), read when first asked. */
    @Suppress("UNCHECKED_CAST")
    val screenTransitionFlow: StateFlow<Boolean> by lazy {
        (getScreenTransitionEffect.contextProvider.get() as SettingsRepository2).globalSettingsCache.value as StateFlow<Boolean>
    }

    /**
     * A false isSupported keeps this false for the object's life, so only AOD changes move it;
     * distinctUntilChanged stops equal results, such as two non-AodOnly states in a row, from
     * reaching observers again.
     */
    val unlockAnimationState: LiveData<Boolean> =
        getDisplayState.stateFlow.map { isSupported && (it as Display).aodState != Display.AOD.AodOnly }
            .distinctUntilChanged().asLiveData()

    override fun liveData(): LiveData<Boolean> = unlockAnimationState
}
