/*
 * Supplies switch sizes and a color set built from theme color roles. colors() builds the set
 * once, placing 40% alpha copies of the thumb and track colors after the full ones, and caches it
 * on the current local color provider.
 */
package briralia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object SwitchDefaults {
    val thumbSize = 20.dp
    val trackWidth = 32.dp
    val thumbPadding = 5.5f.dp

    @Composable
    fun colors(): SwitchColors2 {
        val colorProvider = ThemeLocals.localColors.current
        // A set already stored on the provider is returned as is; only the first call per provider
        // reads the role colors.
        val property = colorProvider.lightShape ?: run {
            val trackOn = CommonUtils.toColor(SwitchColorRole.TrackOnColor)
            val trackOff = CommonUtils.toColor(SwitchColorRole.TrackOffColor)
            val thumbOn = CommonUtils.toColor(SwitchColorRole.ThumbOnColor)
            val thumbOff = CommonUtils.toColor(SwitchColorRole.ThumbOffColor)
            SwitchColors2(
                thumbOn,
                thumbOff,
                thumbOn.copy(
                    alpha = 0.4f
                ),
                thumbOff.copy(
                    alpha = 0.4f
                ),
                trackOn,
                trackOff,
                trackOn.copy(
                    alpha = 0.4f
                ),
                trackOff.copy(
                    alpha = 0.4f
                )
            ).also {
                colorProvider.lightShape = it
            }
        }
        return property
    }
}
