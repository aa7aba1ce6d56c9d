/*
 * A static composition local, so changing the provided value recomposes the whole subtree it is
 * provided to, not only its readers.
 */
package briralia

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition local that turns on the interaction nodes' debug logging; off unless provided.
 */
object InteractionDebugFlag {
    val localEnabled: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
