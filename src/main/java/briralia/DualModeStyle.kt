/*
 * Bundles slider styling values: a fixed overlapPoint of 1500, the given overlap colors and
 * constant Dp sizes. Equality, hashing and the text form use only overlapPoint and overlapColors.
 */
package briralia

import androidx.compose.ui.unit.Dp

import kotlin.ranges.ClosedFloatingPointRange

class DualModeStyle(overlapColors: SliderOverlapColors) {
    val overlapPoint: Float = 1500.0f
    val overlapColors: SliderOverlapColors = overlapColors
    val minSize: Dp = Dp(20f)
    val thumbSize: Dp = Dp(14f)
    val trackSize: Dp = Dp(14f)
    val maxSize: Dp = Dp(22f)

    /**
     * Passes the range's start and end, overlapPoint and the bounds 0 and 1 to lerpClamped, so
     * with overlapPoint fixed the result depends only on the range.
     */
    fun interpolateOverlap(range: ClosedFloatingPointRange<Float>): Float {
        return BriraLiaUtils.lerpClamped(range.start, range.endInclusive, this.overlapPoint, 0.0f, 1.0f)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DualModeStyle) return false
        if (this.overlapPoint.compareTo(other.overlapPoint) != 0) return false
        if (this.overlapColors != other.overlapColors) return false
        return true
    }

    override fun hashCode(): Int {
        return this.overlapColors.hashCode() + this.overlapPoint.hashCode() * 31
    }

    override fun toString(): String {
        val f = this.overlapPoint
        return "DualMode(overlapPoint=$f, overlapColors=${this.overlapColors})"
    }
}
