/*
 * Exposes the LockItemViewInflater it receives as a read-only property and declares no other
 * members.
 */
package briralia

import com.samsung.systemui.briralia.domain.usecase.env.IsAodState

class ClockViewFactory(
    val viewInflater: LockItemViewInflater,
    clockViewLoader: GenericHolder,
    isAodState: IsAodState,
    getOrientationState: EnvironmentRepositoryHolder
) {
}
