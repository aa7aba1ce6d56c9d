/*
 * Holds three state flows with fixed starting values: a single portrait display showing the lock
 * screen only, a zero size and an empty profile. Each keeps its latest value for every collector.
 */
package briralia

import android.util.SizeF
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.factory.makeDisplay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * In-memory environment of the lock screen being edited, shared by every repository of the
 * component: the display it is shown on and the size of its root.
 */
class EnvironmentDao {
    val displayState: MutableStateFlow<Display> =
        MutableStateFlow(makeDisplay(Display.Type.SingleDisplay, Display.Orientation.Portrait, Display.AOD.LockScreenOnly))

    /**
     * A 0 by 0 size means the root has not reported its bounds yet.
     */
    val screenSize: MutableStateFlow<SizeF> = MutableStateFlow(SizeF(0.0f, 0.0f))

    /** The profile whose lock screen is edited; "" (the owner) until one is set. */
    val profileState: MutableStateFlow<String> = MutableStateFlow("")
}
