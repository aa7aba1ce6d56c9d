/*
 * Bundles level slider colors with a constant thumb width and track height; equality and hashing
 * look only at colors, since the Dp sizes are the same in every instance.
 */
package briralia

import androidx.compose.ui.unit.Dp

class LevelSliderStyle(colors: LevelSliderColors) {
    val colors: LevelSliderColors = colors
    val thumbWidth: Dp = Dp(20f)
    val trackHeight: Dp = Dp(14f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LevelSliderStyle) return false
        if (colors != other.colors) return false
        return true
    }

    override fun hashCode(): Int {
        return colors.hashCode()
    }

    override fun toString(): String {
        return "SeslLevelSliderStyle(colors=$colors)"
    }
}
