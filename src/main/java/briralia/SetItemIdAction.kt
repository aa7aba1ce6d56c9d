/*
 * A builder step that sets one fixed ItemID on whatever lock screen item builder it is applied to.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

class SetItemIdAction(
    val id: ItemID,
    val copyMode: Int
) : (LockScreenItem.Builder<out LockScreenItem>) -> Unit {
    // Every copy mode applies the same id.
    override fun invoke(builder: LockScreenItem.Builder<out LockScreenItem>) {
        builder.id = id
    }
}
