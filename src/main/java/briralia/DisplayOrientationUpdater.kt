/*
 * Returns a copy of the given Display with its orientation replaced by the stored one, and gives
 * the same result whatever the id.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.factory.copy

class DisplayOrientationUpdater(private val orientation: Display.Orientation, private val id: Int) : Function1<Display, Display> {
    override fun invoke(value: Display): Display {
        when (id) {
            0 -> return value.copy(orientation = orientation)
            else -> return value.copy(orientation = orientation)
        }
    }
}
