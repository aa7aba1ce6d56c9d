package briralia

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.foundation.layout.d as paddingD
import androidx.compose.material3.FabVisibleNode
import androidx.compose.material3.i as navigationItemI
import androidx.compose.material3.g as sheetDefaultsG
import androidx.compose.material3.c as surfaceC
import androidx.compose.material3.m as wideNavigationRailM
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.window.embedding.SplitAttributes
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.android.sdk.aodservice.factory.horizontal
import com.samsung.android.sdk.aodservice.factory.px
import com.samsung.android.sdk.aodservice.factory.vertical
import com.samsung.android.sdk.aodservice.factory.wrap_content
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.systemui.lockstar.domain.entity.item.StickerItem
import com.samsung.systemui.lockstar.domain.entity.item.TextViewItem

/**
 * caseIndex selects the body; the same scale value serves as scale, offset, rotation or text size
 * depending on the case.
 */
class ItemEditLambda(
    val scale: Float,
    val caseIndex: Int
) : Function1<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(target: Any): Any {
        // Each case casts target to a different type, so a mismatched caseIndex and target fails
        // with ClassCastException.
        when (caseIndex) {
            0 -> {
                // Cases returning a delegate's result pass it through; the builder cases return
                // Unit.
                return FabVisibleNode.d(this.scale, target as ContentDrawScope)
            }
            1 -> {
                return navigationItemI(this.scale, target as GraphicsLayerScope)
            }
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
            4 -> {
                return paddingD(this.scale, target as InspectorInfo)
            }
            5 -> {
                return sheetDefaultsG(this.scale, target as GraphicsLayerScope)
            }
            6 -> {
                (target as LockScreenItem.Builder).scaleX = this.scale
                (target as LockScreenItem.Builder).scaleY = this.scale
                return Unit
            }
            7 -> {
                return SplitAttributes.SplitType.Companion.a(this.scale, target as Float)
            }
            8 -> {
                (target as StickerItem.Builder).rotation = this.scale
                return Unit
            }
            9 -> {
                return surfaceC(this.scale, target as GraphicsLayerScope)
            }
            10 -> {
                // Copies the item through a nested instance with case 11, so the copy's text size
                // is set to scale.
                return (target as TextViewItem).copyTextViewAs(ItemEditLambda(this.scale, 11) as (TextViewItem.Builder) -> Unit)
            }
            11 -> {
                (target as TextViewItem.Builder).setTextSize(this.scale)
                return Unit
            }
            12 -> {
                (target as TextViewItem.Builder).rotation = this.scale
                return Unit
            }
            else -> {
                // Every index above 12 lands here and needs a DraggableAnchorsConfig target.
                return wideNavigationRailM(this.scale, target as DraggableAnchorsConfig)
            }
        }
    }
}
