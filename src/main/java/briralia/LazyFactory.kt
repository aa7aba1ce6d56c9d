/*
 * Supplies values chosen by a fixed index: the ENG constant, two platform classes loaded by name,
 * four vector path node lists, a typography, two slider token sets, two spinner token sets and
 * oneUiVersion. Indexes 22 and 23 are variants of one token type, and so are 26 and 27.
 */
package briralia

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.text.font.FontFamily
import com.samsung.android.sdk.lockeditor.support.core.ENG

/**
 * Builds the value for one fixed index, so each instance always yields the same kind of object.
 * Every call to invoke builds or fetches it again, and no result is cached here. Only the indexes
 * below are built; any other index throws.
 */
class LazyFactory(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            5 -> ENG
            // Class.forName throws ClassNotFoundException when the class is not present on the
            // device.
            8 -> Class.forName("com.samsung.android.lock.LsConstants")
            9 -> Class.forName("com.android.internal.widget.LockPatternUtils")
            // Paths 13 to 16 lie in a unit box and share their second subpath, a circle centred at
            // (0.5, 0.5) with radius 0.3125. They differ only in the first subpath, which reaches
            // further with each higher index.
            13 -> PathParser()
                .parsePathString("M 0.3692 0.4977 c -0.0056 0.0056 -0.013 0.0084 -0.0204 0.0084 c -0.0074 0 -0.0148 -0.0028 -0.0205 -0.0085 c 0 -0.0003 0 -0.0003 0 -0.0003 c -0.0113 -0.0113 -0.0112 -0.0296 0.0001 -0.0409 c 0.0113 -0.0113 0.0296 -0.0112 0.0409 0.0001 c 0 0.0003 0 0.0003 0 0.0003 c 0.0113 0.0113 0.0112 0.0296 -0.0001 0.0409 z M 0.5 0.1875 c -0.1724 0 -0.3125 0.1401 -0.3125 0.3125 c 0 0.1724 0.1401 0.3125 0.3125 0.3125 c 0.1724 0 0.3125 -0.1401 0.3125 -0.3125 c 0 -0.1724 -0.1401 -0.3125 -0.3125 -0.3125 z")
                .toNodes()
            14 -> PathParser()
                .parsePathString("M 0.4781 0.6067 c -0.0056 0.0056 -0.013 0.0084 -0.0204 0.0084 c -0.0074 0 -0.0148 -0.0028 -0.0205 -0.0085 c -0.109 -0.1093 -0.109 -0.1093 -0.109 -0.1093 c -0.0113 -0.0113 -0.0112 -0.0296 0.0001 -0.0409 c 0.0113 -0.0113 0.0296 -0.0112 0.0409 0.0001 c 0.109 0.1093 0.109 0.1093 0.109 0.1093 c 0.0113 0.0113 0.0112 0.0296 -0.0001 0.0409 z M 0.5 0.1875 c -0.1724 0 -0.3125 0.1401 -0.3125 0.3125 c 0 0.1724 0.1401 0.3125 0.3125 0.3125 c 0.1724 0 0.3125 -0.1401 0.3125 -0.3125 c 0 -0.1724 -0.1401 -0.3125 -0.3125 -0.3125 z")
                .toNodes()
            15 -> PathParser()
                .parsePathString("M 0.5106 0.598 c -0.008 0.0087 -0.008 0.0087 -0.008 0.0087 c -0.0088 0.0088 -0.0203 0.0136 -0.0327 0.0136 c -0.0124 0 -0.0239 -0.0048 -0.0327 -0.0135 c -0.109 -0.1093 -0.109 -0.1093 -0.109 -0.1093 c -0.0113 -0.0113 -0.0112 -0.0296 0.0001 -0.0409 c 0.0113 -0.0113 0.0296 -0.0112 0.0409 0.0001 c 0.1007 0.101 0.1007 0.101 0.1007 0.101 c -0.0002 -0.0004 -0.0002 -0.0004 -0.0002 -0.0004 c 0.0113 -0.0113 0.0296 -0.0113 0.0409 -0.0001 c 0.0113 0.0113 0.0113 0.0296 0.0001 0.0409 z M 0.5 0.1875 c -0.1724 0 -0.3125 0.1401 -0.3125 0.3125 c 0 0.1724 0.1401 0.3125 0.3125 0.3125 c 0.1724 0 0.3125 -0.1401 0.3125 -0.3125 c 0 -0.1724 -0.1401 -0.3125 -0.3125 -0.3125 z")
                .toNodes()
            16 -> PathParser()
                .parsePathString("M 0.6708 0.4379 c -0.1682 0.1687 -0.1682 0.1687 -0.1682 0.1687 c -0.0088 0.0088 -0.0203 0.0136 -0.0327 0.0136 c -0.0124 0 -0.0239 -0.0048 -0.0327 -0.0135 c -0.109 -0.1093 -0.109 -0.1093 -0.109 -0.1093 c -0.0113 -0.0113 -0.0112 -0.0296 0.0001 -0.0409 c 0.0113 -0.0113 0.0296 -0.0112 0.0409 0.0001 c 0.1007 0.101 0.1007 0.101 0.1007 0.101 c 0.1599 -0.1604 0.1599 -0.1604 0.1599 -0.1604 c 0.0113 -0.0113 0.0296 -0.0113 0.0409 -0.0001 c 0.0113 0.0113 0.0113 0.0296 0.0001 0.0409 z M 0.5 0.1875 c -0.1724 0 -0.3125 0.1401 -0.3125 0.3125 c 0 0.1724 0.1401 0.3125 0.3125 0.3125 c 0.1724 0 0.3125 -0.1401 0.3125 -0.3125 c 0 -0.1724 -0.1401 -0.3125 -0.3125 -0.3125 z")
                .toNodes()
            17 -> {
                // Default text style with only the font family replaced
                val style = SeslTextStyles.defaultTextStyle.merge(
                    fontFamily = LazyHolder.lazyValue.value as FontFamily
                )
                SeslTypography(0, style)
            }
            22 -> {
                val primary = SeslColors.primary
                val surface = SeslColors.surface
                val outline = SeslColors.outline
                val onPrimary = Color(4291414476L).copy(alpha = 0.45f)
                val surfaceTick = SeslColors.tick.copy(alpha = 0.1f)
                val track = SeslColors.track
                val handle = Color(4291414476L).copy(alpha = 0.45f)
                val label = Color(4291414476L).copy(alpha = 0.4f)
                val labelBackground = Color(4286019450L)
                // Arguments are positional: surface is passed second and fourth, and outline third
                // and sixth.
                SeslSliderTokens(primary.packed, surface.packed, outline.packed, surface.packed, onPrimary.packed, outline.packed, surfaceTick.packed, track.packed, handle.packed, label.packed, labelBackground.packed)
            }
            // Differs from 22 only in using outlineDark, a 0.4 alpha for onPrimary and handle, and
            // a tick taken from primary at 0.15 alpha.
            23 -> {
                val primary = SeslColors.primary
                val surface = SeslColors.surface
                val outline = SeslColors.outlineDark
                val onPrimary = Color(4291414476L).copy(alpha = 0.4f)
                val surfaceTick = primary.copy(alpha = 0.15f)
                val track = SeslColors.track
                val handle = Color(4291414476L).copy(alpha = 0.4f)
                val label = Color(4291414476L).copy(alpha = 0.4f)
                val labelBackground = Color(4286019450L)
                SeslSliderTokens(primary.packed, surface.packed, outline.packed, surface.packed, onPrimary.packed, outline.packed, surfaceTick.packed, track.packed, handle.packed, label.packed, labelBackground.packed)
            }
            26 -> {
                val primary = SeslColors.spinnerPrimary
                val surface = SeslColors.spinnerSurface
                SpinnerTokens(primary.packed, surface.packed)
            }
            // Unlike 26, this uses plain white and a fixed colour instead of the themed spinner
            // colours.
            27 -> {
                val primary = Color.White
                val surface = Color(4293585643L)
                SpinnerTokens(primary.packed, surface.packed)
            }
            // Reads the current oneUiVersion on every call.
            28 -> ScreenTypeProvider.oneUiVersion
            else -> throw IllegalArgumentException("Unknown index $index")
        }
    }
}

/** The packed colour value the token classes store. */
private val Color.packed: Long
    get() = value.toLong()
