/*
 * Sets a help text builder's position on the lock screen. x is centred, and y is measured up from
 * the bottom as a fraction of the root height, using the now bar's pixel height and height
 * fraction plus the stored offset.
 */
package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.attrs.VerticalPosition
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.percent
import com.samsung.android.sdk.aodservice.factory.relativeRoot
import com.samsung.systemui.briralia.domain.entity.item.HelpTextItem
import com.samsung.systemui.briralia.domain.entity.system.DeviceType

class HelpTextLayoutAction private constructor(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val offset: Float,
    val fourth: Any?
) : (Any?) -> Any? {

    /**
     * Fixes mode to 1 and stores layoutState, deviceType and item as first, second and third, and
     * convertBox as fourth, after the offset.
     */
    constructor(
        layoutState: HelpTextTrimmer,
        deviceType: DeviceType,
        item: HelpTextItem,
        convertBox: ConvertBox,
        offset: Float
    ) : this(1, layoutState, deviceType, item, offset, convertBox)

    /**
     * p1 must be a HelpTextItem.Builder in mode 1, or the cast throws.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        1 -> {
            val layoutState = first as HelpTextTrimmer
            val deviceType = second as DeviceType
            val item: LockScreenItem = third as HelpTextItem
            val convertBox = fourth as ConvertBox
            val builder = p1 as HelpTextItem.Builder
            builder.x = 0.percent.relativeRoot(HorizontalPosition.Center)
            val placeholder = layoutState.placeholderProvider.get() as PlaceholderInterface
            val display = item.id.display
            // The fraction depends on both the device type and the item's display, while the pixel
            // height on the next line depends only on the device type.
            val heightFraction = (placeholder as NowBarSizing).getHeightFraction(deviceType, display)
            val adjustmentY = ((layoutState.placeholderProvider.get() as PlaceholderInterface) as NowBarSizing)
                .getHeightPx(deviceType) / convertBox.getRootSize().height + heightFraction
            val height = convertBox.getRootSize().height
            // With offset 100, root height 2000, pixel height 200 and fraction 0.05, y is 0.05 +
            // 0.1 + 0.05 = 0.2 of the root height, measured from the bottom.
            builder.y = (offset / height + adjustmentY).percent.relativeRoot(VerticalPosition.Bottom)
            Unit
        }
        // Modes 0 (the border's outline drawing) and 2 (an animation frame) were the UI libraries'
        // own lambdas, which no project code creates.
        else -> throw IllegalArgumentException("Unknown mode $mode")
    }

}
