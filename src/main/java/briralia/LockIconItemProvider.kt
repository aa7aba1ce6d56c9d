/*
 * Supplies the lock icon item: a stored item for the requested id is used when one exists.
 * Otherwise it builds a visible default item, placed at 0 percent relative to the root and centred
 * horizontally, with undefined text colour and no main colours. Either result is copied with an
 * ActionDispatcher attached that refers back to this provider.
 */
package briralia

import android.content.Context
import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.UndefinedColor
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.percent
import com.samsung.android.sdk.aodservice.factory.px
import com.samsung.android.sdk.aodservice.factory.relativeRoot
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.android.sdk.aodservice.factory.wrap_content
import com.samsung.systemui.briralia.data.entity.item.LockIconItemImpl
import javax.inject.Provider

/**
 * Pixel size used when getLockIconSize returns null for the current context.
 */
private const val DEFAULT_SIZE = 50

class LockIconItemProvider(
    private val context: Provider<Context>,
): LockScreenItemSource() {

    override fun fetchItem(id: ItemID): LockScreenItem? {
        // The context is only read when no stored item exists, because the default is built on the
        // right side of the elvis operator.
        return (getItemFromDb().getItem(id) ?: LockIconItemImpl(
            id = id,
            width = -wrap_content,
            height = !wrap_content,
            position = relativeRoot(0.percent, HorizontalPosition.Center),
            size = !(getLockIconSize(context.get())?.px ?: DEFAULT_SIZE.px),
            visible = true,
            textColor = UndefinedColor(),
            frontMainColor = null,
            backMainColor = null
        )).copyAs {
            ActionDispatcher(this@LockIconItemProvider, it)
        }
    }

    override val TAG: String
        get() = "GetLockIconItemImpl"
}
