/*
 * Tracks which press is held on an interaction source. It keeps the held presses in a list, so
 * pressState shows the most recent press still down, or null.
 */
package briralia

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

internal class PressInteractionCollector
  (
  private val interactionSource: MutableInteractionSource,
  private val pressState: MutableState<Interaction?>
) {
  // Suspends while collecting the interactions flow and returns only when that collection ends.
  suspend fun collectPresses() {
    val collectedList: MutableList<Interaction> = ArrayList()
    interactionSource.interactions.collect { interaction ->
      if (interaction is PressInteraction.Press) {
        collectedList.add(interaction)
        pressState.value = interaction
      } else if (interaction is PressInteraction.Release) {
        val press: PressInteraction.Press? = interaction.press
        press?.let { collectedList.remove(it) }
        if (collectedList.isNotEmpty()) {
          // When the latest of two held presses is released, the state falls back to the earlier
          // one.
          pressState.value = collectedList[collectedList.lastIndex]
        } else {
          // With no press left held, the state clears to null.
          pressState.value = null
        }
      } else if (interaction is PressInteraction.Cancel) {
        val press: PressInteraction.Press? = interaction.press
        press?.let { collectedList.remove(it) }
        // A cancel clears the state even when other presses are still in the list.
        pressState.value = null
      }
    }
  }
}
