/*
 * Exposes availability as a state flow and the enabled flag as a lazily built flow, each with its
 * own setter.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.setting.Available
import kotlinx.coroutines.flow.StateFlow

/**
 * The preference repository that keeps whether the lock screen feature is available and enabled;
 * users cast it to the implementation they need.
 */
interface AvailabilityProvider {
    /**
     * Lazy, so the enabled flow is made only when it is first read.
     */
    val enabledFlow: Lazy<StateFlow<Boolean>>

    /** Whether the lock screen feature is available, and why not. */
    val available: StateFlow<Available>

    fun setEnabled(enabled: Boolean)

    fun setAvailable(available: Available)
}

/** The name the use cases know the preference repository under. */
typealias AvailabilityRepository = AvailabilityProvider
