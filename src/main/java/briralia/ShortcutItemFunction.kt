/*
 * Computes one layout value of a custom shortcut from a ConvertBox, chosen by kind. Kinds 0 and 2
 * give the icon size as a whole dp value, or 150 when none converts. Other kinds give the item's
 * top divided by the root height.
 */
package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem

class ShortcutItemFunction(
    private val item: CustomShortcutItem,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(box: Any?): Any {
        when (kind) {
            0 -> {
                return (box as ConvertBox).getDpValue(item.iconSize)?.toInt() ?: 150
            }

            1 -> {
                return (box as ConvertBox).run {
                    val heightPx = getTop(item)
                    // Without a top, kind 1 falls back to 1F, and any kind other than 0, 1 and 2
                    // falls back to 0F.
                    if (heightPx != null) heightPx / getRootSize().height else 1F
                }
            }

            2 -> {
                return (box as ConvertBox).getDpValue(item.iconSize)?.toInt() ?: 150
            }

            else -> {
                return (box as ConvertBox).run {
                    val heightPx = getTop(item)
                    if (heightPx != null) heightPx / getRootSize().height else 0F
                }
            }
        }
    }
}
