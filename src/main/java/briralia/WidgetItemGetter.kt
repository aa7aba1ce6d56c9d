/*
 * Fetches a lock-screen widget item by ID from the database and returns a copy tied to an
 * ActionDispatcher. It returns null when no item matches.
 */
package briralia

import android.content.Context
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import javax.inject.Provider

class WidgetItemGetter(
    val context: Provider<Context>,
) : LockScreenItemSource() {

    override val Tag: String
        get() = "GetWidgetItemImpl"

    override fun fetchItem(id: ItemID): LockScreenItem? {
        val item = this@WidgetItemGetter.getItemFromDb().getItem(id)
        return item?.copyAs(ActionDispatcher(this, 14))
    }
}
