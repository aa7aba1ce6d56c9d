/*
 * Implements Compose's Interaction with no fields or methods of its own.
 */
package briralia;

import androidx.compose.foundation.interaction.Interaction;

public final class NoOpInteraction implements Interaction {
}
