/*
 * A Compose Interaction carrying a NoOpInteraction in its press field.
 */
package briralia

import androidx.compose.foundation.interaction.Interaction

class PressInteractionHolder(val press: NoOpInteraction) : Interaction
