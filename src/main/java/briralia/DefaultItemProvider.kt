/*
 * Supplies a lock screen item for an id. It uses what the inherited fetchItem returns, or builds a
 * help text item with default position and size when that is null. Either way the result passes
 * through copyAs with an ItemCopyBlock bound to this provider.
 */
package briralia

import android.content.Context

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.UndefinedColor
import com.samsung.android.sdk.aodservice.factory.defaultX
import com.samsung.android.sdk.aodservice.factory.defaultY
import com.samsung.android.sdk.aodservice.factory.match_parent
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.android.sdk.aodservice.factory.wrap_content
import com.samsung.systemui.lockstar.data.entity.item.HelpTextItemImpl

import javax.inject.Provider

class DefaultItemProvider(
    val context: Provider<Context>
) : LazyInvoker() {
    override fun fetchItem(id: ItemID): LockScreenItem {
        // Built only on a miss: a negated match_parent width, an inverted wrap_content height,
        // default x and y, three factors of 1, true and an undefined color.
        return (super.fetchItem(id) ?: HelpTextItemImpl(
            id,
            -match_parent,
            !wrap_content,
            defaultX,
            defaultY,
            1f,
            1f,
            1f,
            true,
            UndefinedColor()
        )).copyAs(ItemCopyBlock(this, 6))
    }

    /**
     * Log lines from this provider appear under this tag, not under the class name.
     */
    override fun getLogTag(): String {
        return "GetContactInformationImpl"
    }
}
