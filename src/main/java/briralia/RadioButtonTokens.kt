/*
 * Holds the four drawables for radio button states. equals, hashCode and copy are generated from
 * all four, while toString is written out by hand.
 */
package briralia

import android.graphics.drawable.Drawable

data class RadioButtonTokens(
    val selectedDrawable: Drawable,
    val unselectedDrawable: Drawable,
    val disabledOnDrawable: Drawable,
    val disabledOffDrawable: Drawable
) {
    override fun toString(): String {
        return "SeslRadioButtonTokens(selectedDrawable=" + selectedDrawable + ", unselectedDrawable=" + unselectedDrawable +
            ", disabledOnDrawable=" + disabledOnDrawable + ", disabledOffDrawable=" + disabledOffDrawable + ")"
    }
}
