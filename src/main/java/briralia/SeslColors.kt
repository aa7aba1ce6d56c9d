/*
 * Each value is 0xAARRGGBB with a full alpha byte, so all are opaque; primary and spinnerPrimary
 * are the same colour.
 */
package briralia

import androidx.compose.ui.graphics.Color

/** The fixed colours the slider and spinner token sets are built from (LazyFactory 22, 23, 26). */
object SeslColors {
    val primary = Color(0xFF3E91FF)
    val surface = Color(0xFFFAFAFF)
    val outline = Color(0xFFC6C6C6)
    val outlineDark = Color(0xFF4D4D4D)
    val tick = Color(0xFF8E8E8E)
    val track = Color(0xFFDADADA)
    val spinnerPrimary = Color(0xFF3E91FF)
    val spinnerSurface = Color(0xFFE8E8EB)
}
