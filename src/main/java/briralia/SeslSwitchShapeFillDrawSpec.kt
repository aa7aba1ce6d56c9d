/*
 * Describes a switch part drawn as a solid fill of a shape, with the color stored as a packed
 * Long. Value-based equality and hashing let equal specs compare as the same.
 */
package briralia

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

class SeslSwitchShapeFillDrawSpec(val color: Long, val shape: Shape) : SwitchDrawSpec {
    /**
     * The hash uses the same two fields that `equals` compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return this.shape.hashCode() + (this.color.hashCode() * 31)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is SeslSwitchShapeFillDrawSpec)) {
            return false
        }
        return if (this.color != other.color || this.shape != other.shape) false else true
    }

    override fun toString(): String {
        return "SeslSwitchShapeFillDrawSpec(color=" + Color(this.color.toULong()).toString() + ", shape=" + this.shape + ')'
    }

    /**
     * The outline is built on every draw from the current size and layout direction. This means a
     * direction-dependent shape follows RTL layouts and a resized scope redraws correctly.
     */
    override fun draw(scope: DrawScope) {
        val size = scope.size
        val layoutDirection = scope.layoutDirection
        scope.drawOutline(this.shape.createOutline(size, layoutDirection, scope), Color(this.color.toULong()))
    }
}
