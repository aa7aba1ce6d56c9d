/*
 * Draw spec for a switch: it paints a base painter at full size, then lays the on and off painters
 * over it at their own alphas, so the two states can cross-fade. Equality and hashing cover all
 * five fields, so two specs with the same painters and alphas compare equal.
 */
package briralia

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class SeslSwitchPainterCrossfadeDrawSpec(
    private val basePainter: Painter,
    private val onPainter: Painter,
    private val onAlpha: Float,
    private val offPainter: Painter,
    private val offAlpha: Float
) : SwitchDrawSpec {

    override fun DrawScope.draw() {
        with(basePainter) { draw(size) }
        // A layer is skipped when its alpha is zero or negative; values above 1 are clamped, so an
        // onAlpha of 1.3 draws at 1.
        if (onAlpha > 0f) {
            with(onPainter) { draw(size, onAlpha.coerceIn(0f, 1f)) }
        }
        // The off layer is drawn after the on layer, so it sits on top where both are visible.
        if (offAlpha > 0f) {
            with(offPainter) { draw(size, offAlpha.coerceIn(0f, 1f)) }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeslSwitchPainterCrossfadeDrawSpec) return false
        if (basePainter != other.basePainter) return false
        if (onPainter != other.onPainter) return false
        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode used below.
        if (onAlpha.compareTo(other.onAlpha) != 0) return false
        if (offPainter != other.offPainter) return false
        if (offAlpha.compareTo(other.offAlpha) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = basePainter.hashCode()
        result = 31 * result + onPainter.hashCode()
        result = 31 * result + onAlpha.hashCode()
        result = 31 * result + offPainter.hashCode()
        result = 31 * result + offAlpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "SeslSwitchPainterCrossfadeDrawSpec(basePainter=$basePainter, onPainter=$onPainter, onAlpha=$onAlpha, offPainter=$offPainter, offAlpha=$offAlpha)"
    }
}
