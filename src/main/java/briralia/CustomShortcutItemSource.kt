/*
 * Supplies the custom shortcut lock screen item for an ID. The item stored in the database is used
 * when present; otherwise a default item is built. Either one is then copied through
 * ItemCopyAction with code 7.
 */
package briralia

import android.content.Context
import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.attrs.VerticalPosition
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.percent
import com.samsung.android.sdk.aodservice.factory.relativeRoot
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.android.sdk.aodservice.factory.wrap_content
import com.samsung.systemui.briralia.data.entity.item.CustomShortcutItemImpl
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem

import javax.inject.Provider

class CustomShortcutItemSource(
    val context: Provider<Context>,
) : LockScreenItemSource() {
    /**
     * The fallback passes wrap_content for both size arguments and anchors at 0.05f percent from
     * the root's left and 0.25f percent from its bottom. It also passes false and 150 dp, lays
     * shortcuts out LeftHorizontal, and lists the Settings activity plus NoUnlockNeeded Flashlight
     * and Dnd entries.
     */
    override fun fetchItem(id: ItemID): LockScreenItem =
        (getItemFromDb().getItem(id) ?: CustomShortcutItemImpl(
            id,
            -wrap_content,
            !wrap_content,
            0.05f.percent.relativeRoot(HorizontalPosition.Left),
            0.25f.percent.relativeRoot(VerticalPosition.Bottom),
            false,
            150.dp,
            CustomShortcutItem.Position.LeftHorizontal,
            listOf(
                "com.android.settings/com.android.settings.Settings", "NoUnlockNeeded/Flashlight",
                "NoUnlockNeeded/Dnd"
            )
        ))
        .copyAs(ItemCopyAction(this, 7))
    override val tag: String
        get() = "GetCustomShortcutItemImpl"
}
