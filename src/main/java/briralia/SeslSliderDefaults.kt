/*
 * Supplies the default slider colors, dimensions and shapes. Colors are resolved from SliderToken
 * values through `CommonUtils.toColor` when the composable runs. Sizes come partly from
 * SharedDimens and partly from fixed dp values.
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
        // Resolved once and used for both the enabled and the disabled thumb, so disabling does
        // not change the thumb fill.
        val thumbColor = CommonUtils.toColor(SliderToken.ThumbFillColor)
        return SeslSliderColors(
            thumbColor = thumbColor,
            thumbStrokeColor = CommonUtils.toColor(SliderToken.ThumbStrokeColor),
            activeTrackColor = CommonUtils.toColor(SliderToken.ActivateTrackColor),
            inactiveTrackColor = inactivateTrackColor,
            disabledThumbColor = thumbColor,
            disabledThumbStrokeColor = CommonUtils.toColor(SliderToken.DisabledThumbStrokeColor),
            disabledActiveTrackColor = CommonUtils.toColor(SliderToken.DisabledActiveTrackColor),
            disabledInactiveTrackColor = CommonUtils.toColor(SliderToken.DisabledInactiveTrackColor)
        )
    }

    @Composable
    fun overlapColors(activeTrackColor: Color, inactiveTrackColor: Color): SliderOverlapColors {
        // Active and inactive colors are swapped. Each disabled color keeps 40% of the swapped
        // color's alpha: alpha 1.0 becomes 0.4, and alpha 0.5 becomes 0.2.
        return SliderOverlapColors(
            activeTrackColor = inactiveTrackColor,
            inactiveTrackColor = activeTrackColor,
            disabledActiveTrackColor = inactiveTrackColor.copy(alpha = inactiveTrackColor.alpha * 0.4f),
            disabledInactiveTrackColor = activeTrackColor.copy(alpha = activeTrackColor.alpha * 0.4f)
        )
    }

    // size and space
    val thumbDiameter: Dp = SharedDimens.thumbDiameter
    /**
     * A fixed 8 dp that is not derived from `thumbDiameter`.
     */
    val thumbRadius: Dp = Dp(8.0f)
    val tickSize: Dp = Dp(3.0f)
    val trackBorderWidth: Dp = Dp(2.0f)
    val trackHeight: Dp = SharedDimens.trackHeight

    // Shape
    val thumbShape: RoundedCornerShape = CircleShape
    /**
     * Thumb, tick and track all use the fully rounded CircleShape.
     */
    val tickShape: RoundedCornerShape = CircleShape
    val trackShape: RoundedCornerShape = CircleShape
}
