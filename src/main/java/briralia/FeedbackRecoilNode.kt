/*
 * A Compose modifier node that draws press feedback. It owns two delegate nodes that share one
 * interaction source: one forwards interactions through a callback into this node, and the other
 * draws the shaped, coloured feedback. The press animation state exists only between onAttach and
 * onDetach. Drawing is handed to the supplied ContentDrawStrategy. Debug logging runs only when
 * the InteractionDebugFlag composition local is set.
 */
package briralia

import android.util.Log

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.currentValueOf

class FeedbackRecoilNode(
    interactionSource: InteractionSource,
    @JvmField val feedbackSize: Float,
    @JvmField val feedbackShape: Shape,
    colorProducer: ColorCallback,
    color: Long,
    @JvmField val feedbackMargin: PaddingValues,
    feedbackAlpha: FloatCallback,
    @JvmField val drawStrategy: ContentDrawStrategy
) : DelegatingNode(), DrawModifierNode, CompositionLocalConsumerModifierNode {

    /**
     * Null until onAttach and again after onDetach, so any reader must handle the detached case.
     */
    @JvmField
    var pressAnimatable: Animatable<Float, AnimationVector1D>? = null

    @JvmField
    val enabled: Boolean = true

    @JvmField
    var feedbackState: InteractionState = InteractionState.None

    // Delegates, attached in onAttach and detached in onDetach
    @JvmField
    val pressDelegate = SeslInteractionAwareNode(interactionSource, RecoilCallback(this, 1))

    @JvmField
    val rippleDelegate = FeedbackDrawNode(
        interactionSource,
        feedbackShape != null,
        feedbackShape,
        colorProducer,
        color,
        feedbackAlpha,
        feedbackMargin
    )

    @JvmField
    val interactionSource: InteractionSource = interactionSource

    override fun onAttach() {
        // isAttached is checked before currentValueOf because reading a composition local requires
        // an attached node.
        if (node.isAttached && currentValueOf(InteractionDebugFlag)) {
            Log.d("SeslRecoil", "[onAttach] called")
        }
        super.onAttach()
        // The animatable is created before the delegates are added, so it already exists once they
        // are attached.
        pressAnimatable = Animatable(1.0f)
        delegate(pressDelegate)
        delegate(rippleDelegate)
    }

    override fun onDetach() {
        if (node.isAttached && currentValueOf(InteractionDebugFlag)) {
            Log.d("SeslRecoil", "[onDetach] called")
        }
        super.onDetach()
        // Cleared on detach, so each reattach starts again from a fresh Animatable at 1.0.
        pressAnimatable = null
        undelegate(pressDelegate)
        undelegate(rippleDelegate)
    }

    override fun ContentDrawScope.draw() {
        if (!enabled) {
            if (node.isAttached && currentValueOf(InteractionDebugFlag)) {
                Log.d("SeslRecoil", "[draw] skip")
            }
            drawContent()
            return
        }

        val recoilColor = AphelionMotionProvider(this@FeedbackRecoilNode, 25)
        val sizeCallback = RecoilCallback(this@FeedbackRecoilNode, 0)

        // This path does not call drawContent itself, so drawing the content is left to
        // drawStrategy along with the feedback.
        drawStrategy.drawFeedback(this, recoilColor, sizeCallback)
    }
}
