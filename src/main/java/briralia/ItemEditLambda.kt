/*
 * Applies one fixed edit, chosen by caseIndex, to an item builder or item, using scale as the only
 * value. Depending on the case, that value is a position, a scale, a rotation or a text size.
 * Builder cases change the target in place and return Unit. Case 10 instead copies a TextViewItem
 * through copyTextViewAs, passing a new instance of kind 11, so the text size is set on the copy's
 * builder. Any kind without a branch throws IllegalArgumentException.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.android.sdk.aodservice.factory.horizontal
import com.samsung.android.sdk.aodservice.factory.px
import com.samsung.android.sdk.aodservice.factory.vertical
import com.samsung.android.sdk.aodservice.factory.wrap_content
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.systemui.briralia.domain.entity.item.StickerItem
import com.samsung.systemui.briralia.domain.entity.item.TextViewItem

class ItemEditLambda(
    val scale: Float,
    val caseIndex: Int
) : Function1<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(target: Any): Any {
        when (caseIndex) {
            2 -> {
                (target as NotificationItem.Builder).x = 5.dp.horizontal
                (target as NotificationItem.Builder).y = (this.scale * 2).px.vertical
                return Unit
            }
            3 -> {
                (target as NotificationItem.Builder).scaleX = this.scale
                (target as NotificationItem.Builder).scaleY = this.scale
                (target as NotificationItem.Builder).width = -wrap_content
                (target as NotificationItem.Builder).height = !wrap_content
                return Unit
            }
            6 -> {
                (target as LockScreenItem.Builder<*>).scaleX = this.scale
                (target as LockScreenItem.Builder<*>).scaleY = this.scale
                return Unit
            }
            8 -> {
                (target as StickerItem.Builder).rotation = this.scale
                return Unit
            }
            10 -> {
                // This is the only case whose result is not Unit: it returns whatever
                // copyTextViewAs produces.
                return (target as TextViewItem).copyTextViewAs(ItemEditLambda(this.scale, 11) as (TextViewItem.Builder) -> Unit)
            }
            11 -> {
                (target as TextViewItem.Builder).textSize = this.scale
                return Unit
            }
            12 -> {
                (target as TextViewItem.Builder).rotation = this.scale
                return Unit
            }
            // Kinds 0, 1, 4, 5, 7, 9 and 13 on were the UI libraries' own lambdas, which no project
            // code creates.
            else -> throw IllegalArgumentException("Unknown kind $caseIndex")
        }
    }
}
