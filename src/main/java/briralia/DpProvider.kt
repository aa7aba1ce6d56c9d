/*
 * Computes a Dp from the configuration params on each call instead of storing one.
 */
package briralia

import androidx.compose.ui.unit.Dp

/** Gives a Dp for the current configuration (e.g. a top padding), or Dp.Unspecified. */
interface DpProvider {
    fun calculate(params: ConfigurationParams): Dp
}
