/*
 * Returns Dp.Unspecified whatever configuration params it is asked about.
 */
package briralia

import androidx.compose.ui.unit.Dp

object UnspecifiedDpProvider : DpProvider {
    override fun calculate(params: ConfigurationParams): Dp = Dp.Unspecified
}
