/*
 * Wraps an InteractionStart so it can travel as a Compose Interaction.
 */
package briralia

import androidx.compose.foundation.interaction.Interaction

class PressInteractionHolder3(val press: InteractionStart) : Interaction
