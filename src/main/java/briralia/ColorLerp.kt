/*
 * Blends two colors given as packed Compose Color longs: red, green, blue and alpha are each
 * passed to BriraLiaUtils.lerp with the same fraction, and the four results form a new sRGB Color.
 */
package briralia

import androidx.compose.ui.graphics.Color

object ColorLerp {

    @JvmStatic
    fun Color.Companion.lerpColor(start: Long, stop: Long, fraction: Float): Color {
        return Color(
            red = BriraLiaUtils.lerp(Color(start.toULong()).red, Color(stop.toULong()).red, fraction),
            green = BriraLiaUtils.lerp(Color(start.toULong()).green, Color(stop.toULong()).green, fraction),
            blue = BriraLiaUtils.lerp(Color(start.toULong()).blue, Color(stop.toULong()).blue, fraction),
            alpha = BriraLiaUtils.lerp(Color(start.toULong()).alpha, Color(stop.toULong()).alpha, fraction)
        )
    }
}
