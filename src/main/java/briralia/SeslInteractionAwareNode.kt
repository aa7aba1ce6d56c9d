/*
 * Modifier node that keeps interactions from an InteractionSource in per-kind lists and reports an
 * InteractionState through onState. On attach it launches InteractionCollectorLambda in the node's
 * coroutine scope and starts observing LocalWindowInfo. Each loss of window focus, and each
 * detach, clears every list and reports Idle. Debug logging runs only while the node is attached
 * and InteractionDebugFlag.localEnabled reads true.
 */
package briralia

import android.util.Log

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.platform.LocalWindowInfo

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SeslInteractionAwareNode(
    var interactionSource: InteractionSource,
    val onState: (InteractionState) -> Unit
) : Modifier.Node(), CompositionLocalConsumerModifierNode, ObserverModifierNode {

    /**
     * Cancelled and set to null on detach.
     */
    var job: Job? = null
    /**
     * Last state sent to onState. It stays null until the first report, so the first reset always
     * reports Idle.
     */
    var currentState: InteractionState? = null

    val pressInteractions = mutableListOf<Interaction>()
    val focusInteractions = mutableListOf<Interaction>()
    val hoverInteractions = mutableListOf<Interaction>()
    val dragInteractions = mutableListOf<Interaction>()
    val interactions = mutableListOf<Interaction>()

    fun resetInteractions() {
        // isAttached is checked first because currentValueOf reads composition locals, and that
        // needs an attached node.
        if (node.isAttached && currentValueOf(InteractionDebugFlag.localEnabled)) {
            Log.d("SeslInteractionAware", "[clear] called")
        }
        pressInteractions.clear()
        focusInteractions.clear()
        hoverInteractions.clear()
        dragInteractions.clear()
        interactions.clear()
        // Idle is reported only on a change, so a second reset in a row does not call onState
        // again.
        if (currentState != InteractionState.Idle) {
            onState(InteractionState.Idle)
            currentState = InteractionState.Idle
        }
    }

    override fun onAttach() {
        if (node.isAttached && currentValueOf(InteractionDebugFlag.localEnabled)) {
            Log.d("SeslInteractionAware", "[onAttach] called")
        }
        super.onAttach()
        coroutineScope.launch(block = InteractionCollectorLambda(this, null, 1))
        // Called directly so the window focus is read, and the observation registered, as soon as
        // the node attaches.
        onObservedReadsChanged()
    }

    override fun onDetach() {
        if (node.isAttached && currentValueOf(InteractionDebugFlag.localEnabled)) {
            Log.d("SeslInteractionAware", "[onDetach] called")
        }
        super.onDetach()
        job?.cancel()
        job = null
        // Resetting on detach leaves the node in the Idle state if it is attached again.
        resetInteractions()
    }

    override fun onObservedReadsChanged() {
        if (node.isAttached && currentValueOf(InteractionDebugFlag.localEnabled)) {
            Log.d("SeslInteractionAware", "[onObservedReadsChanged] called")
        }
        // Reads inside observeReads are tracked; a change to LocalWindowInfo calls
        // onObservedReadsChanged again, and that call registers the observation anew.
        observeReads {
            val awareNode = this
            val info = awareNode.currentValueOf(LocalWindowInfo)
            val s = "[observeReads] windowInfo=" + System.identityHashCode(info) + " / " + info.isWindowFocused
            // Logging happens only while the node is attached and the debug-logging flag reads
            // true, but the focus check below runs either way.
            if (awareNode.node.isAttached) {
                if (awareNode.currentValueOf(InteractionDebugFlag.localEnabled)) {
                    android.util.Log.d("SeslInteractionAware", s)
                }
            }
            // Losing window focus drops every tracked interaction, so a press still held when the
            // window loses focus ends as Idle.
            if (!info.isWindowFocused) awareNode.resetInteractions()
        }
    }
}
