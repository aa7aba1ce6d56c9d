/*
 * One function class that branches on kind. Kinds 6, 11 and 13 copy an item and pass a new
 * SwitchFunction1 with kind plus one as the builder block. That block writes value into the
 * builder as a notification count, an alpha or a corner radius. A mismatched kind and argument
 * type throws ClassCastException.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem

class SwitchFunction1(val value: Int, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            6 -> {
                val item = arg as LockScreenItem
                // Items that are not notifications pass through unchanged, so kind 6 alters only
                // notification items.
                if (item is NotificationItem) {
                    item.copyNotificationItemAs(SwitchFunction1(value, 7) as NotificationItem.Builder.() -> Unit)
                } else item
            }
            7 -> {
                (arg as NotificationItem.Builder).notiCount = value
                Unit
            }

            11 -> {
                (arg as LockScreenItem).copyAs(SwitchFunction1(value, 12) as LockScreenItem.Builder<out LockScreenItem>.() -> Unit)
            }
            // value 25 gives alpha 0.75, 0 gives 1.0 and 100 gives 0; values outside 0..100 are
            // not clamped.
            12 -> {
                (arg as LockScreenItem.Builder<*>).alpha = 1.0f - (value / 100.0f)
                Unit
            }
            // Its builder block is kind 14, which the else branch handles, so any unlisted kind
            // also lands there and casts arg to WidgetItem.Builder.
            13 -> {
                (arg as WidgetItem).copyWidgetAs(SwitchFunction1(value, 14) as (WidgetItem.Builder) -> Unit)
            }
            else -> {
                (arg as WidgetItem.Builder).cornerRadius = value
                Unit
            }
        }
    }
}
