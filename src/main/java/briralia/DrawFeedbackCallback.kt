/*
 * Adapts a FeedbackRecoilNode to a one-argument function. Kind 0 draws the node's feedback into a
 * DrawScope through its drawer. Any other kind records a new interaction state and, when the state
 * changed and the node is attached, launches the recoil animation in the node's coroutine scope.
 */
package briralia

import android.util.Log

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.currentValueOf

import kotlinx.coroutines.launch

class DrawFeedbackCallback(
    @JvmField val recoilNode: FeedbackRecoilNode,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                drawFeedback(obj as DrawScope)
                return Unit
            }
            else -> {
                updateInteractionState(obj as InteractionState)
                return Unit
            }
        }
    }

    private fun drawFeedback(drawScope: DrawScope) {
        recoilNode.drawer.draw(drawScope)
    }

    private fun updateInteractionState(interactionState: InteractionState) {
        val node = recoilNode
        // Built before the assignment below, so the log line shows the previous state, not the
        // incoming one.
        val message = "update interactionState " + node.interactionState
        if (node.node.isAttached && node.currentValueOf(RecoilLocals.logEnabled) as Boolean) {
            Log.d("SeslRecoil", message)
        }
        // Equality is captured before the state is overwritten; the new value is stored even when
        // equal, but an unchanged state returns here without animating.
        val isEqual = node.interactionState == interactionState
        node.interactionState = interactionState
        if (isEqual) {
            return
        }
        if (node.node.isAttached && node.currentValueOf(RecoilLocals.logEnabled) as Boolean) {
            Log.d("SeslRecoil", "[updateAnimation] called")
        }
        if (!node.node.isAttached) {
            if (node.node.isAttached && node.currentValueOf(RecoilLocals.logEnabled) as Boolean) {
                Log.d("SeslRecoil", "[updateAnimation] skipped. Node is not attached")
                return
            }
            return
        }
        // Reached only while the node is attached, so no animation is launched for a detached
        // node.
        node.coroutineScope.launch(block = AnimateRecoilSuspend(6, node, null))
    }
}
