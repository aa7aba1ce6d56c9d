/*
 * Immutable pair of a checkbox size and the padding around its feedback. Equality and hashing use
 * both fields, so two instances with the same size and padding match as keys or in comparisons.
 */
package briralia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class CheckboxProperties(val checkboxSize: Dp, val feedbackPadding: PaddingValues) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckboxProperties) return false
        if (this.checkboxSize != other.checkboxSize) return false
        if (this.feedbackPadding != other.feedbackPadding) return false
        return true
    }

    override fun hashCode(): Int {
        var result = checkboxSize.hashCode()
        // Mixes the two field hashes with multiplier 31, so objects equal under equals always
        // produce the same hash.
        result = 31 * result + feedbackPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "SeslCheckboxProperties(" +
                "checkboxSize=" + checkboxSize + ", " +
                "feedbackPadding=" + feedbackPadding + ")"
    }
}
