/*
 * Keeps indication settings for a Compose modifier node and ties a feedback recoil node to them.
 * On attach, the node passes itself to updateFeedbackRecoilNode inside observeReads. Any snapshot
 * state read during that call triggers onObservedReadsChanged, which runs the same update again
 * and restarts observation.
 */
package briralia

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads

/**
 * Every setting is a read-only constructor value, so changing one means building a new node.
 */
class IndicationModifierNode(
    val interactionSource: InteractionSource,
    val color: ColorProducer,
    val cornerRadius: Float,
    val shape: Shape,
    val feedbackMargin: PaddingValues,
    val drawStrategy: ContentDrawStrategy,
) : DelegatingNode(), CompositionLocalConsumerModifierNode, ObserverModifierNode {

    /**
     * Starts null and is public and mutable, so code holding this node can set or replace it.
     */
    var feedbackRecoilNode: FeedbackRecoilNode? = null

    override fun onAttach() {
        // State read inside the block triggers onObservedReadsChanged when it changes
        observeReads { updateFeedbackRecoilNode(this) }
    }

    override fun onObservedReadsChanged() {
        // Re-observe so later changes are tracked again
        observeReads { updateFeedbackRecoilNode(this) }
    }
}
