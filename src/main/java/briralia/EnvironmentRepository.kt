/*
 * Reads and writes the editing environment: the current display, the profile, the root size, and
 * the AOD state and adaptive colours as state flows. profile and display are property views over
 * their getters.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors
import kotlinx.coroutines.flow.StateFlow

/**
 * The display the lock screen is being edited for; setting it reaches every observer of it.
 */
interface EnvironmentRepository {
    fun currentDisplay(): Display

    fun setCurrentDisplay(display: Display)

    /** The profile (user) whose lock screen is being edited; "" for the owner. */
    fun getProfileId(): String

    fun setProfileId(profileId: String)

    /**
     * Computed on each read from getProfileId, so an implementation only has to supply the getter.
     */
    val profile: String get() = getProfileId()

    val display: Display get() = currentDisplay()

    val isAodState: StateFlow<Boolean>

    val colorsFlow: StateFlow<AdaptiveColors>

    fun setAdaptiveColors(colors: AdaptiveColors)

    fun setRootBoundSize(width: Float, height: Float)
}
