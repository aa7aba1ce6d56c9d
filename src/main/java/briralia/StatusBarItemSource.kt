/*
 * Supplies the status bar lock screen item. A stored item is first copied with StatusBarCopyAction
 * code 0; otherwise a full-width default is built with the status bar height and zero offsets. The
 * chosen item is then copied again with code 1.
 */
package briralia

import android.content.Context
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.match_parent
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.px
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.systemui.briralia.data.entity.item.StatusBarItemImpl

import javax.inject.Provider

class StatusBarItemSource(
    val context: Provider<Context>,
) : LockScreenItemSource() {
    override fun fetchItem(id: ItemID): LockScreenItem =
        (getItemFromDb().getItem(id)?.copyAs(StatusBarCopyAction(this, 0))
            ?: StatusBarItemImpl(
                id,
                -match_parent,
                !statusBarDimension,
                -0.px,
                !0.px,
                1.0f,
                1.0f,
                1.0f,
                true
            )).copyAs(StatusBarCopyAction(this, 1))

    /**
     * Uses the height BindingAdapters reports for the current context, or 50 px when that is null.
     * The value is recomputed on every access.
     */
    val statusBarDimension: Dimension
        get() = (BindingAdapters.getStatusBarHeight(context.get()) ?: 50).px

    override val tag: String
        get() = "GetStatusBarItemImpl"
}
