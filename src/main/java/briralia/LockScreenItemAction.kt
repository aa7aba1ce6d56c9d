/*
 * Applies two floats to an item builder, with the branch fixed by the type given at construction:
 * type 3 sets position, while types 4 and 5 set scale and rotation on sticker and text builders.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.px
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.systemui.briralia.domain.entity.item.StickerItem
import com.samsung.systemui.briralia.domain.entity.item.TextViewItem

class LockScreenItemAction(private val x: Float, private val y: Float, private val type: Int) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        // Any other type throws IllegalArgumentException, and a param of the wrong builder class
        // throws ClassCastException.
        return when (this.type) {
            3 -> {
                val builder = param as LockScreenItem.Builder<*>
                builder.x = -this.x.px
                builder.y = !this.y.px
                Unit
            }
            4 -> {
                val builder = param as StickerItem.Builder
                builder.scaleX = this.x
                // Both axes take x, so scaling is always uniform, and y is reused as rotation.
                builder.scaleY = this.x
                builder.rotation = this.y
                Unit
            }
            5 -> {
                val builder = param as TextViewItem.Builder
                builder.scaleX = this.x
                builder.scaleY = this.x
                builder.rotation = this.y
                Unit
            }
            else -> throw IllegalArgumentException("Unknown type $type")
        }
    }
}
