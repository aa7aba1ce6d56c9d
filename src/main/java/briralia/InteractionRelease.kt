/*
 * A Compose interaction that ends the press interaction it carries.
 */
package briralia

import androidx.compose.foundation.interaction.Interaction

class InteractionRelease(val press: InteractionStart) : Interaction
