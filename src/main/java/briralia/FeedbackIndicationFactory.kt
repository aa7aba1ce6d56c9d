/*
 * Creates indication nodes that draw feedback for an interaction source, using the configured
 * border width, shape, margin and draw strategy. Each create call returns a new node whose color
 * comes from a producer bound to this factory. equals and hashCode compare factories by their
 * values.
 */
package briralia

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.DelegatableNode

internal class FeedbackIndicationFactory(
    val color: Color,
    val borderWidth: Float,
    val shape: Shape,
    val feedbackMargin: PaddingValues,
    val drawStrategy: ContentDrawStrategy
) : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode {
        val colorProducer = IndicationColorProducer(this, 1)
        return IndicationModifierNode(
            interactionSource,
            colorProducer,
            borderWidth,
            shape,
            feedbackMargin,
            drawStrategy
        )
    }

    /**
     * drawStrategy is not compared, so two factories that differ only in strategy are equal.
     * hashCode leaves it out too, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is FeedbackIndicationFactory &&
                borderWidth == other.borderWidth &&
                shape == other.shape &&
                feedbackMargin == other.feedbackMargin &&
                color == other.color
    }

    override fun hashCode(): Int {
        var result = borderWidth.hashCode()
        result = 31 * result + shape.hashCode()
        // an always-null component sits between shape and color and adds 0
        result = 31 * result
        result = 31 * result + color.hashCode()
        // Color is mixed in before feedbackMargin, the reverse of the equals order; only the set
        // of fields matters for consistency.
        result = 31 * result + feedbackMargin.hashCode()
        return result
    }
}
