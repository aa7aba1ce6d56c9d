/*
 * Runs one of two Compose node behaviours, chosen by the constructor's mode. Mode 0 keeps a
 * FeedbackRecoilNode delegated to the node only while the entryPointAccessors composition local
 * yields a FileDeviceRepositoryImpl. Mode 1 supplies that local's feedbackAlpha. Mode 0 builds a
 * mode 1 instance and hands it to the recoil node, so both modes read the same GenericComposition
 * and its interactionState field, which holds the delegated recoil node.
 */
package briralia

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.functions.Function0

internal class ColorCallback(
    private val node: GenericComposition,
    private val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.mode) {
            0 -> {
                updateFeedbackNode()
            }
            else -> {
                resolveFeedbackAlpha()
            }
        }
    }

    // Attaches the recoil node while the local is provided and detaches it otherwise
    fun updateFeedbackNode() {
        val callback = this.node.currentValueOf(
            CompositionLocals3.entryPointAccessors
        ) as FileDeviceRepositoryImpl?
        if (callback == null) {
            // With no provided value, the recoil node delegated earlier is removed and the field
            // is cleared. This lets a later provided value attach a fresh node.
            val aodStateCallback = this.node.interactionState
            if (aodStateCallback != null) {
                this.node.undelegate(aodStateCallback)
            }
            this.node.interactionState = null
            return
        }

        // A non-null interactionState means a recoil node is already attached. It is left alone,
        // so repeated calls never delegate twice.
        if (this.node.interactionState == null) {
            val aodStateCallback = AodStateCallback(this.node, 0)
            // The mode 1 instance goes into the recoil node and reads the composition local again
            // each time it is invoked, rather than capturing today's alpha.
            val colorScheme = ColorCallback(this.node, 1)
            val nodeCoordinator = this.node
            val feedbackRecoilNode = FeedbackRecoilNode(
                nodeCoordinator.interactionSource,
                nodeCoordinator.cornerRadius,
                this.node.shape,
                aodStateCallback,
                Color.Unspecified,
                nodeCoordinator.feedbackMargin,
                colorScheme,
                nodeCoordinator.drawStrategy
            )
            this.node.delegate(feedbackRecoilNode)
            this.node.interactionState = feedbackRecoilNode
            return
        }
    }

    fun resolveFeedbackAlpha(): FeedbackAlpha {
        val callback = this.node.currentValueOf(
            CompositionLocals3.entryPointAccessors
        ) as FileDeviceRepositoryImpl?

        val feedbackAlpha = callback?.feedbackAlpha
        val defaultColor = DefaultCallback(1)
        // FeedbackAlpha.ZERO counts as unset, like null, and both fall back to what
        // DefaultCallback mode 1 returns.
        val resultColor = if (feedbackAlpha != null && feedbackAlpha != FeedbackAlpha.ZERO) {
            feedbackAlpha
        } else {
            null
        }
        return resultColor ?: defaultColor.invoke() as FeedbackAlpha
    }
}
