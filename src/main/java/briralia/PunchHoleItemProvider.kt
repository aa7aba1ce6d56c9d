/*
 * Returns the punch hole lock screen item for an id. A stored item is used when the database has
 * one. Otherwise a default one is built, wrapping its content, visible, with an undefined colour
 * and a resource derived from the punch hole floating feature string. Either way, the result is
 * copied through ItemCopyAction before it is returned.
 */
package briralia

import android.content.Context
import android.text.TextUtils
import com.samsung.android.feature.SemFloatingFeature
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.UndefinedColor
import com.samsung.android.sdk.aodservice.factory.defaultX
import com.samsung.android.sdk.aodservice.factory.defaultY
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.android.sdk.aodservice.factory.wrap_content
import com.samsung.systemui.briralia.data.entity.item.PunchHoleItemImpl
import javax.inject.Provider

class PunchHoleItemProvider constructor(val contextProvider: Provider<Context>) :
    LockScreenItemSource() {
    override val tag: String
        get() = "GetPunchHoleItemImpl"

    override fun fetchItem(id: ItemID): LockScreenItem {
        // The config string is split on commas, and the first entry containing "type" anywhere is
        // used. Without such an entry, resource is null.
        val item = getItemFromDb().getItem(id) ?: PunchHoleItemImpl(
            itemId = id,
            width = -wrap_content,
            height = !wrap_content,
            x = defaultX,
            y = defaultY,
            visibility = true,
            color = UndefinedColor(),
            // The resource name comes from the "type:<name>" entry of the punch hole config
            resource = TextUtils.split(SemFloatingFeature.getInstance()
                .getString("SEC_FLOATING_FEATURE_LOCKSCREEN_CONFIG_PUNCHHOLE_VI"), ",")
                .find { it.contains("type") }?.let { type ->
                    val list = TextUtils.split(type, ":")
                    // Only an entry with exactly one colon yields a resource. "type:x" splits into
                    // two parts and passes "x" to appendTwoStrings between the prefix and the
                    // ".json" suffix. "a:type:b" has three parts and gives null.
                    if (list.size == 2 && list.getOrNull(1) != null) {
                        HashUtils.appendTwoStrings(StringBuilder("punch_hole_ic_"), list[1], ".json")
                    } else null
                }
        )
        // Stored and new items alike go through this copy, with case 12.
        return item.copyAs(ItemCopyAction(this, 12))
    }

}
