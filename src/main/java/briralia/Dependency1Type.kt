/*
 * Value holder for a dialog background Drawable. Equality and hash code follow the Drawable's own,
 * and toString reports it as SeslDialogTokens.
 */
package briralia

import android.graphics.drawable.Drawable

class Dependency1Type(val background: Drawable) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dependency1Type) return false
        return this.background == other.background
    }

    override fun hashCode(): Int {
        return this.background.hashCode()
    }

    override fun toString(): String {
        return "SeslDialogTokens(background=${this.background})"
    }
}
