/*
 * Holds four checkbox drawables: selected, unselected, disabled on and disabled off. It gives them
 * data-class style value semantics, with equals, hashCode and toString covering exactly these four
 * fields.
 */
package briralia

import android.graphics.drawable.Drawable

class SeslCheckboxTokens(
    selectedDrawable: Drawable,
    unselectedDrawable: Drawable,
    disabledOnDrawable: Drawable,
    disabledOffDrawable: Drawable
) {
    val disabledOffDrawable: Drawable
    val disabledOnDrawable: Drawable
    val selectedDrawable: Drawable
    val unselectedDrawable: Drawable

    /**
     * Each drawable is compared with its own equals, in the same order that hashCode combines
     * them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SeslCheckboxTokens) {
            return false
        }
        val tokens = other
        if (selectedDrawable != tokens.selectedDrawable) {
            return false
        }
        if (unselectedDrawable != tokens.unselectedDrawable) {
            return false
        }
        if (disabledOnDrawable != tokens.disabledOnDrawable) {
            return false
        }
        if (disabledOffDrawable != tokens.disabledOffDrawable) {
            return false
        }
        return true
    }

    /**
     * Folds the four hashes in equals' field order with multiplier 31, letting Int overflow wrap;
     * hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        return (((((selectedDrawable.hashCode() * 31)
                + unselectedDrawable.hashCode()) * 31)
                + disabledOnDrawable.hashCode()) * 31)
                + disabledOffDrawable.hashCode()
    }

    override fun toString(): String {
        return ("SeslCheckboxTokens(" +
                "selectedDrawable=" + selectedDrawable + ", " +
                "unselectedDrawable=" + unselectedDrawable + ", " +
                "disabledOnDrawable=" + disabledOnDrawable + ", " +
                "disabledOffDrawable=" + disabledOffDrawable + ")")
    }

    /**
     * Each val is assigned exactly once here, from the constructor parameter of the same name,
     * which the explicit this distinguishes.
     */
    init {
        this.selectedDrawable = selectedDrawable
        this.unselectedDrawable = unselectedDrawable
        this.disabledOnDrawable = disabledOnDrawable
        this.disabledOffDrawable = disabledOffDrawable
    }
}
