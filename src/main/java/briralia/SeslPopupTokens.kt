/*
 * Holds a popup's background and border colors, stored as packed Long color values, together with
 * its menu background drawable. It gives them value-based equality, hashing and a readable string
 * form.
 */
package briralia

import android.graphics.drawable.Drawable

import androidx.compose.ui.graphics.Color

class SeslPopupTokens(
    val backgroundColor: Long,
    val borderColor: Long,
    val menuBackground: Drawable
) {
    /**
     * The background color's hash times 31 is passed to `combineColorHash` with the border color,
     * and the drawable's hash is added. Equal tokens therefore hash equally.
     */
    override fun hashCode(): Int {
        return ComposeLayoutSetter.combineColorHash(this.borderColor, this.backgroundColor.hashCode() * 31, 31) + this.menuBackground.hashCode()
    }

    /**
     * Colors are compared as raw Long values. The drawable is compared with its own `equals`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is SeslPopupTokens)) {
            return false
        }
        return if (this.backgroundColor != other.backgroundColor || this.borderColor != other.borderColor || this.menuBackground != other.menuBackground) false else true
    }

    override fun toString(): String {
        // Each Long is turned into a Color through `toULong()`, so the colors print in Color's
        // readable form instead of as raw numbers.
        val builder = ComposeHelpers.newBuilderFourStrings("SeslPopupTokens(backgroundColor=", Color(this.backgroundColor.toULong()).toString(), ", borderColor=", Color(this.borderColor.toULong()).toString(), ", menuBackground=");
        builder.append(this.menuBackground).append(')');
        return builder.toString()
    }
}
