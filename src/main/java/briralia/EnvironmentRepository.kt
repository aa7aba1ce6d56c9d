package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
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
}
