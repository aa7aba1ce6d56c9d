/*
 * Applies one fixed color to its input, with mode choosing how: mode 0 returns a recolored copy of
 * a lock screen item, and any other mode sets the color on a notification builder and returns
 * Unit.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.systemui.briralia.domain.entity.color.HasColor

class ColorUpdateLambda(
    private val color: Color,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> {
                val item = input as LockScreenItem
                // Notification items are tested first, so they take the copyNotificationItemAs
                // path even if they also implement HasColor; an item of neither type comes back
                // unchanged.
                if (item is NotificationItem) {
                    item.copyNotificationItemAs { this.color = this@ColorUpdateLambda.color }
                } else if (item is HasColor) {
                    item.copyAsColor(color)
                } else {
                    item
                }
            }
            else -> {
                (input as NotificationItem.Builder).color = color
                Unit
            }
        }
    }
}
