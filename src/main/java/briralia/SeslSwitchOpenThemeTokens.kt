package briralia

import androidx.compose.ui.graphics.painter.Painter

/**
 * Defines the painters used to draw the switch track and thumb in this theme.
 */
data class SeslSwitchOpenThemeTokens(
    /**
     * Painter used for the track of a checked switch
     */
    val trackOn: Painter,

    /**
     * Painter used for the track of a disabled checked switch
     */
    val trackDisabledOn: Painter,

    /**
     * Painter used for the track of an unchecked switch
     */
    val trackOff: Painter,

    /**
     * Painter used for the track of a disabled unchecked switch
     */
    val trackDisabledOff: Painter,

    val thumbOn: Painter,

    val thumbDisabledOn: Painter,

    val thumbOff: Painter,

    val thumbDisabledOff: Painter,

    val thumb: Painter,
)
