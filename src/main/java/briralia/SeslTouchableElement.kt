/*
 * Describes a Compose modifier element that builds and refreshes a TouchableModifierNode from an
 * enabled flag, an interaction source and a touch-down callback. Compose calls create once for a
 * new node. After that it compares old and new elements with equals and calls update to push the
 * latest values into the existing node. Because of this, all three values take part in equals and
 * hashCode.
 */
package briralia

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

public class SeslTouchableElement(
    public val enabled: Boolean,
    public val interactionSource: MutableInteractionSource,
    public val onTouchDown: (Boolean) -> Unit,
) : ModifierNodeElement<TouchableModifierNode>() {
    public override fun InspectorInfo.inspectableProperties() {
        this.name = "seslTouchable"
        this.properties.set("enabled", enabled)
        this.properties.set("interactionSource", interactionSource)
        this.properties.set("onTouchDown", onTouchDown)
    }

    public override fun create(): TouchableModifierNode {
        var node: TouchableModifierNode = TouchableModifierNode(this.enabled, this.interactionSource, this.onTouchDown)
        return node
    }


    /**
     * Lambdas compare by reference here, so passing a fresh onTouchDown lambda on each
     * recomposition makes the element unequal and triggers update.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SeslTouchableElement) {
            return false
        }
        if (this.enabled != other.enabled) {
            return false
        }
        if (this.interactionSource != other.interactionSource) {
            return false
        }
        if (this.onTouchDown != other.onTouchDown) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result: Int = this.enabled.hashCode()
        result = result * 31 + this.interactionSource.hashCode()
        result = result * 31 + this.onTouchDown.hashCode()
        return result
    }

    public override fun toString(): String {
        return "SeslTouchableModifierElement(enabled=${this.enabled}, interactionSource=${this.interactionSource}, onTouchDown=${this.onTouchDown})"
    }

    /**
     * The callback is stored as onPressedChanged, so the node keeps its own state and only its
     * inputs are replaced.
     */
    public override fun update(node: TouchableModifierNode) {
        node.enabled = this.enabled
        node.interactionSource = this.interactionSource
        node.onPressedChanged = this.onTouchDown
    }

}
