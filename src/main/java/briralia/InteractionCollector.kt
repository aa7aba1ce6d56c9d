/*
 * Folds a stream of Compose interactions into one InteractionState for a SeslInteractionAwareNode.
 * Each start interaction is added to one of the node's lists, and each end interaction removes the
 * start it refers to. Because the lists belong to the node, they persist across emits and hold the
 * gestures still in progress. After every emit the four flags are recomputed from whether the
 * lists are empty. Only when the result differs from node.currentState is it logged, stored and
 * passed to node.onState.
 */
package briralia

import android.util.Log
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.currentValueOf
import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(
    val node: SeslInteractionAwareNode
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        val interaction = value
        // The local names map onto node properties as written: touchInteractions is
        // node.focusInteractions and focusedInteractions is node.interactions, and all code below
        // uses the local names.
        val pressInteractions: MutableList<PressInteraction> = node.pressInteractions
        val touchInteractions: MutableList<Interaction> = node.focusInteractions
        val draggedInteractions: MutableList<DragInteraction> = node.dragInteractions
        val hoveredInteractions: MutableList<HoverInteraction> = node.hoverInteractions
        val focusedInteractions: MutableList<FocusInteraction> = node.interactions
        // Interactions of any other type change no list, but the state is still recomputed below.
        // An end whose start is not in its list leaves the list unchanged, since
        // MutableList.remove then only returns false.
        when (interaction) {
            is InteractionStart -> touchInteractions.add(interaction)
            is PressInteraction.Press -> pressInteractions.add(interaction)
            is DragInteraction.Start -> draggedInteractions.add(interaction)
            is HoverInteraction.Enter -> hoveredInteractions.add(interaction)
            is FocusInteraction.Focus -> focusedInteractions.add(interaction)

            is InteractionRelease -> touchInteractions.remove(interaction.press)
            is InteractionCancel -> touchInteractions.remove(interaction.start)
            is InteractionEnd -> touchInteractions.remove(interaction.start)
            is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
            is PressInteraction.Release -> pressInteractions.remove(interaction.press)
            is DragInteraction.Cancel -> draggedInteractions.remove(interaction.start)
            is DragInteraction.Stop -> draggedInteractions.remove(interaction.start)
            is HoverInteraction.Exit -> hoveredInteractions.remove(interaction.enter)
            is FocusInteraction.Unfocus -> focusedInteractions.remove(interaction.focus)
        }
        // Example: a Press arrives while a HoverInteraction.Enter is held. pressInteractions
        // becomes non-empty, the hover list is emptied, and the new state has isPressed true and
        // isHovered false. Hover stays off after the release until another Enter is emitted.
        val isPressed = pressInteractions.isNotEmpty() || touchInteractions.isNotEmpty()
        // A pressed or touched element is no longer reported as hovered
        if (isPressed) {
            hoveredInteractions.clear()
        }
        val isTouched = pressInteractions.isNotEmpty() || touchInteractions.isNotEmpty()
        val isDragged = draggedInteractions.isNotEmpty()
        val isHovered = hoveredInteractions.isNotEmpty()
        val isFocused = focusedInteractions.isNotEmpty()
        // The state's isPressed covers both the PressInteraction list and the InteractionStart
        // list.
        val newState = InteractionState(
            isPressed = isTouched,
            isFocused = isFocused,
            isHovered = isHovered,
            isDragged = isDragged
        )
        val currentState = node.currentState
        // Compared with !=, so an emit that leaves all four flags as they were triggers neither
        // logging nor onState. A second press while one is already held is such a case.
        if (currentState != newState) {
            logIfEnabled("[collectInteractionEvents] newState = $newState")
            logIfEnabled("[collectInteractionEvents] press = [" +
                    pressInteractions.joinToString(",") { it.toString() } + "]")
            logIfEnabled("[collectInteractionEvents] touch = [" +
                    touchInteractions.joinToString(",") { it.toString() } + "]")
            logIfEnabled("[collectInteractionEvents] hovered = [" +
                    hoveredInteractions.joinToString(",") { it.toString() } + "]")
            logIfEnabled("[collectInteractionEvents] focused = [" +
                    focusedInteractions.joinToString(",") { it.toString() } + "]")
            logIfEnabled("[collectInteractionEvents] dragged = [" +
                    draggedInteractions.joinToString(",") { it.toString() } + "]")
            // currentState is stored before onState runs, so the callback already sees the node
            // holding newState.
            node.currentState = newState
            node.onState.invoke(newState)
        }
    }

    // Logs only while the node is attached and interaction logging is enabled in the composition
    private fun logIfEnabled(message: String) {
        // && short-circuits, so the composition local is read only while the node is attached.
        if (node.node.isAttached && node.currentValueOf(LocalInteractionLogEnabled)) {
            Log.d("SeslInteractionAware", message)
        }
    }
}
