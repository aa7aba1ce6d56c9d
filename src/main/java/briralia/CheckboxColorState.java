/*
 * Immutable value holding a checkbox's check and circle stroke colors as packed Compose color
 * longs, plus its checked flag. It provides field-by-field equality, hashing and a hex debug
 * string.
 */
package briralia;

import androidx.compose.ui.graphics.Color;

public final class CheckboxColorState {
    public final boolean checked;
    public final long checkColor;
    public final long circleStrokeColor;

    public CheckboxColorState(long checkColor, long circleStrokeColor, boolean checked) {
        this.checked = checked;
        this.checkColor = checkColor;
        this.circleStrokeColor = circleStrokeColor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckboxColorState)) {
            return false;
        }
        CheckboxColorState that = (CheckboxColorState) other;
        // Colors are compared as raw longs, and the first differing field makes the result false.
        if (this.checked != that.checked || this.checkColor != that.checkColor || this.circleStrokeColor != that.circleStrokeColor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is seeded with the checked flag times 31, folds in the check color through the
        // helper, then adds the stroke color's hash, so every field that equals compares
        // contributes.
        int iHashCode = Boolean.hashCode(this.checked) * 31;
        return Long.hashCode(this.circleStrokeColor) + ComposeUtils.combineColorHash(this.checkColor, iHashCode, 31);
    }

    public final String toString() {
        // Long.toHexString prints the raw long unsigned, so a negative value prints as sixteen hex
        // digits instead of with a minus sign.
        String str = Long.toHexString(this.checkColor);
        return ComposeHelpers.appendTwoStrings(new StringBuilder("CheckboxColorState(checked=").append(this.checked).append(", checkColor=").append(str).append(", circleStrokeColor="), Long.toHexString(this.circleStrokeColor), ")");
    }
}
