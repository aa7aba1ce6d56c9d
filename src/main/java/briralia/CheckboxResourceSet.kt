/*
 * Holds four Painter images for a checkbox: selected, unselected, and the two disabled states. It
 * has value equality, so two sets are equal exactly when all four painters are equal by their own
 * equals, and hashCode combines the same four fields so that equal sets hash alike.
 */
package briralia

import androidx.compose.ui.graphics.painter.Painter

public class CheckboxResourceSet(
    val checkboxSelected: Painter,
    val checkboxUnselected: Painter,
    val checkboxDisabledOn: Painter,
    val checkboxDisabledOff: Painter) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CheckboxResourceSet) {
            return false
        }
        val otherSet: CheckboxResourceSet = other
        if (checkboxSelected != otherSet.checkboxSelected) {
            return false
        }
        if (checkboxUnselected != otherSet.checkboxUnselected) {
            return false
        }
        if (checkboxDisabledOn != otherSet.checkboxDisabledOn) {
            return false
        }
        if (checkboxDisabledOff != otherSet.checkboxDisabledOff) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the four hashes in declaration order with multiplier 31. For hashes 1, 2, 3 and
        // 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.checkboxSelected.hashCode() * 31) + this.checkboxUnselected.hashCode()) * 31) + this.checkboxDisabledOn.hashCode()) * 31) + this.checkboxDisabledOff.hashCode()
    }

    override fun toString(): String {
        return "SeslOpenCheckboxResourceSet(checkboxSelected=" + this.checkboxSelected + ", checkboxUnselected=" + this.checkboxUnselected + ", checkboxDisabledOn=" + this.checkboxDisabledOn + ", checkboxDisabledOff=" + this.checkboxDisabledOff + ')'
    }
}
