/*
 * Copies a stored size and position into a WidgetItem.Builder. Each width, height, x and y value
 * goes through px and an imported unary operator before it is assigned.
 */
package briralia

import android.graphics.PointF
import android.util.SizeF
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.px
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem

/**
 * Builder block for copyWidgetAs that applies the given size and position.
 */
class WidgetResizeChange(
    private val initialSize: SizeF,
    private val initialPosition: PointF,
) : (WidgetItem.Builder) -> Unit {
    override fun invoke(newItem: WidgetItem.Builder) {
        newItem.apply {
            // Width and x use the imported unary minus, while height and y use the imported not
            // operator.
            width = -initialSize.width.px
            height = !initialSize.height.px
            x = -initialPosition.x.px
            y = !initialPosition.y.px
        }
    }
}
