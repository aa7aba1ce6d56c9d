/*
 * Draws a feedback overlay over a composable's content, using the node's shape enlarged by
 * feedbackPadding. While attached, the node delegates to a SeslInteractionAwareNode that writes
 * each reported interaction state back into interactionState, and it owns an alpha Animatable that
 * exists only between onAttach and onDetach. draw always draws the content. It adds the overlay
 * only when the node is enabled and the FeedbackIgnoreFlag local is false. The overlay colour
 * comes from colorProducer when present, otherwise from the packed color. Debug logging is gated
 * on the LocalFeedbackDebugLog composition local.
 */
package briralia

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import kotlin.text.HexFormat
import kotlin.text.toHexString

class FeedbackDrawNode(
    interactionSource: InteractionSource,
    enabled: Boolean,
    shape: Shape,
    colorProducer: FeedbackColorProducer?,
    color: Long,
    feedbackAlpha: () -> Float,
    feedbackPadding: PaddingValues
) : DelegatingNode(), DrawModifierNode, CompositionLocalConsumerModifierNode {
    var interactionSource: InteractionSource = interactionSource
    /**
     * When non-null this takes precedence over color in drawFeedback.
     */
    val colorProducer: ColorProducer? = colorProducer
    /**
     * Packed colour bits, turned into a Color through toULong only when colorProducer is null.
     */
    var color: Long = color
    var feedbackAlpha: () -> Float = feedbackAlpha
    var shape: Shape = shape
    var enabled: Boolean = enabled
    var feedbackPadding: PaddingValues = feedbackPadding
    /**
     * Starts Idle and is overwritten by the indicationNode callback on every reported change.
     */
    var interactionState: InteractionState = InteractionState.Idle
    /**
     * While null, before attach or after detach, drawFeedback draws with alpha 0f.
     */
    var alphaAnimatable: Animatable<Float, AnimationVector1D>? = null

    // Delegated while attached; reports interaction changes back into this node
    val indicationNode = SeslInteractionAwareNode(interactionSource) { interactionState ->
        this@FeedbackDrawNode.interactionState = interactionState
    }

    override fun onAttach() {
        // The isAttached check short-circuits before currentValueOf reads the composition local,
        // so the read only happens on an attached node.
        if (node.isAttached && currentValueOf(LocalFeedbackDebugLog)) {
            Log.d("SeslFeedback", "[onAttach] called")
        }
        // A new Animatable is created on each attach, so every attachment starts from alpha 0f.
        alphaAnimatable = Animatable(0f)
        super.onAttach()
        // The interaction node is delegated only while attached, and onDetach undelegates it
        // again.
        delegate(indicationNode)
    }

    override fun onDetach() {
        if (node.isAttached && currentValueOf(LocalFeedbackDebugLog)) {
            Log.d("SeslFeedback", "[onDetach] called")
        }
        alphaAnimatable = null
        super.onDetach()
        undelegate(indicationNode)
    }

    override fun ContentDrawScope.draw() {
        if (enabled.not() || currentValueOf(FeedbackIgnoreFlag)) {
            val message = "[draw] skip / enabled = $enabled, ignore = ${currentValueOf(FeedbackIgnoreFlag)}"
            if (node.isAttached && currentValueOf(LocalFeedbackDebugLog)) {
                Log.d("SeslFeedback", message)
            }
            // Content is still drawn on this path, just without the overlay.
            return drawContent()
        }
        // Content comes first so the overlay is painted on top of it.
        drawContent()
        drawFeedback(this)
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun drawFeedback(drawScope: DrawScope) {
        // This colour only feeds the debug message; the outline below resolves the colour again
        // the same way.
        val effectiveColor = colorProducer?.invoke() ?: Color(color.toULong())
        val message = "[drawFeedback] called" + " / ${effectiveColor.toArgb().toHexString(HexFormat.UpperCase)}" + " / ${alphaAnimatable?.value ?: 0f}"
        if (node.isAttached && currentValueOf(LocalFeedbackDebugLog)) {
            Log.d("SeslFeedback", message)
        }
        val layoutDirection = currentValueOf(LocalLayoutDirection)
        // Left and right are resolved through the layout direction, so in RTL the start padding
        // lands on the right side.
        val extraWidth = feedbackPadding.let {
            it.calculateLeftPadding(layoutDirection) + it.calculateRightPadding(layoutDirection)
        }
        val extraHeight = feedbackPadding.let {
            it.calculateTopPadding() + it.calculateBottomPadding()
        }
        val shape = shape
        // Example: a 100x40 px area with 4 dp on every side at density 2 gives an outline of
        // 116x56 px.
        val size = Size(
            width = drawScope.size.width + drawScope.run { extraWidth.roundToPx() },
            height = drawScope.size.height + drawScope.run { extraHeight.roundToPx() }
        )
        val shapeOutline = shape.createOutline(size, layoutDirection, currentValueOf(LocalDensity))

        // Shifting the origin by minus the left and top padding makes the enlarged outline reach
        // that far past the content's left and top edges, and the right and bottom padding past
        // the other edges.
        val dx = -drawScope.run { feedbackPadding.calculateLeftPadding(layoutDirection).toPx() }
        val dy = -drawScope.run { feedbackPadding.calculateTopPadding().toPx() }
        drawScope.drawContext.transform.translate(dx, dy)
        try {
            drawScope.drawOutline(
                outline = shapeOutline,
                color = colorProducer?.invoke() ?: Color(color.toULong()),
                alpha = alphaAnimatable?.value ?: 0f
            )
        } finally {
            // The translation is undone in finally, so drawing that follows in this scope is not
            // left offset even if drawOutline throws.
            drawScope.drawContext.transform.translate(-dx, -dy)
        }
    }
}
