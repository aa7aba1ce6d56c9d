/*
 * Turns the root size into a visibility state flow, seeded with the current size so it is right
 * before the first emission. The display state is passed through from its provider. For example, a
 * 0 by 0 or a 1 by 500 root keeps the button hidden, while a 2 by 2 root shows it.
 */
package briralia

import android.util.SizeF
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Layout state of the lock editor's floating button. The button is shown once the editor has
 * reported the size of the lock screen root it floats over; until then (and while the root has no
 * size) the controller keeps it hidden. The device type, navigation bar height and now bar
 * position are the button's placement inputs.
 */
class FloatingLayoutViewModel(
    val getDisplayState: EnvironmentFlowProvider,
    val getDeviceType: DeviceTypeProvider,
    val getRootSize: GetRootSize,
    val floatingButtonResources: NavigationBarHeight,
    val getNowBarPosition: Any?,
) : CoroutineViewModel() {

    /**
     * Read through the provider on every access; the provider owns the flow.
     */
    val displayState: StateFlow<*> get() = getDisplayState.stateFlow

    /** True while the root has a size, as FlowEmitter's size filter reads it (both sides over 1). */
    val visibilityFlow: StateFlow<Boolean> = eagerStateIn(
        this,
        getRootSize().map { size: SizeF -> size.width > 1.0f && size.height > 1.0f },
        getRootSize().value.let { it.width > 1.0f && it.height > 1.0f },
    )
}
