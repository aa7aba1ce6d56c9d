/*
 * Writes one position and rotation into an item builder that is passed as Any?, for use as a
 * builder configuration block.
 */
package briralia

import com.samsung.android.sdk.aodservice.factory.px
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.systemui.briralia.domain.entity.item.StickerItem
import com.samsung.systemui.briralia.domain.entity.item.TextViewItem

// Applies position and rotation to a sticker (variant 0) or text view builder.
class PivotTransform(
    val x: Float,
    val y: Float,
    val rotation: Float,
    val variant: Int
) : Function1<Any?, Unit> {
    /**
     * The cast follows variant, not the argument's actual type, so a builder of the other kind
     * throws ClassCastException. Both branches assign the same three values, with x and y going
     * through px first.
     */
    override fun invoke(obj: Any?) {
        when (variant) {
            0 -> {
                val builder = obj as StickerItem.Builder
                builder.x = -x.px
                builder.y = !y.px
                builder.rotation = rotation
            }
            else -> {
                val builder = obj as TextViewItem.Builder
                builder.x = -x.px
                builder.y = !y.px
                builder.rotation = rotation
            }
        }
    }
}
