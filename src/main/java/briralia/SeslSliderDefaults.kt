/*
 * Supplies a slider's default colors, sizes and shapes: colors reads SliderToken entries through
 * CommonUtils.toColor, and overlapColors derives dimmed variants of two track colors; every color
 * is handed over as its packed Color value converted to Long.
 */
package briralia

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object SeslSliderDefaults {
    // Color
    @Composable
    fun colors(inactivateTrackColor: Color = CommonUtils.toColor(SliderToken.InactivateTrackColor)): SeslSliderColors {
        val thumbColor = CommonUtils.toColor(SliderToken.ThumbFillColor)
        // thumbColor is passed in both the first and fifth slots, so those two slots always share
        // the fill token; only the inactive-track color can be overridden by the caller.
        return SeslSliderColors(
            thumbColor.value.toLong(),
            CommonUtils.toColor(SliderToken.ThumbStrokeColor).value.toLong(),
            CommonUtils.toColor(SliderToken.ActivateTrackColor).value.toLong(),
            inactivateTrackColor.value.toLong(),
            thumbColor.value.toLong(),
            CommonUtils.toColor(SliderToken.DisabledThumbStrokeColor).value.toLong(),
            CommonUtils.toColor(SliderToken.DisabledActiveTrackColor).value.toLong(),
            CommonUtils.toColor(SliderToken.DisabledInactiveTrackColor).value.toLong()
        )
    }

    @Composable
    fun overlapColors(activeTrackColor: Color, inactiveTrackColor: Color): SliderOverlapColors {
        return SliderOverlapColors(
            activeTrackColor.value.toLong(),
            inactiveTrackColor.value.toLong(),
            activeTrackColor.copy(alpha = activeTrackColor.alpha * 0.4f).value.toLong(),
            inactiveTrackColor.copy(alpha = inactiveTrackColor.alpha * 0.4f).value.toLong()
        )
    }

    // size and space
    val thumbDiameter: Dp = SharedDimens.thumbDiameter
    /**
     * This is a fixed 8dp and is not derived from thumbDiameter, so changing one leaves the other
     * unchanged.
     */
    val thumbRadius: Dp = Dp(8.0f)
    val tickSize: Dp = Dp(3.0f)
    val trackBorderWidth: Dp = Dp(2.0f)
    val trackHeight: Dp = SharedDimens.trackHeight

    // Shape
    val thumbShape: RoundedCornerShape = CircleShape
    /**
     * CircleShape uses 50% corners, so these shapes stay fully round at any size.
     */
    val tickShape: RoundedCornerShape = CircleShape
    val trackShape: RoundedCornerShape = CircleShape
}
