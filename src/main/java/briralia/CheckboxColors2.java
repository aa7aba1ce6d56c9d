/*
 * Holds the four packed colors of a checkbox and picks one by enabled and checked state, returning
 * it as Compose State so readers see the latest choice; equals, hashCode and toString cover all
 * four colors.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public final class CheckboxColors2 {
    public final long checkedColor;
    public final long disabledCheckedColor;
    public final long disabledUncheckedColor;
    public final long uncheckedColor;

    /**
     * The third argument fills disabledCheckedColor and the fourth fills disabledUncheckedColor.
     */
    public CheckboxColors2(long checkedColor, long uncheckedColor, long checkedColor2, long uncheckedColor2) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.disabledCheckedColor = checkedColor2;
        this.disabledUncheckedColor = uncheckedColor2;
    }

    public final State checkboxColor(boolean enabled, boolean checked, Composer composer, int i) {
        long color;
        // Trace start and trace end are paired under the same isTraceInProgress check, so tracing
        // adds nothing when no trace is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1421174961, i, -1, "com.samsung.sesl.compose.component.SeslCheckboxColors.checkboxColor (Checkbox.kt:55)");
        }
        // All four combinations of enabled and checked are covered; for example, enabled false
        // with checked true selects disabledCheckedColor.
        if (enabled && checked) {
            color = this.checkedColor;
        } else if (enabled && !checked) {
            color = this.uncheckedColor;
        } else if (!enabled && checked) {
            color = this.disabledCheckedColor;
        } else {
            color = this.disabledUncheckedColor;
        }
        // rememberUpdatedState keeps one State across recompositions and updates its value to the
        // newly chosen color each time this runs.
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(ComposeUtils.boxColor(color), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return rememberUpdatedState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckboxColors2)) {
            return false;
        }
        CheckboxColors2 checkboxColors2 = (CheckboxColors2) obj;
        if (this.checkedColor != checkboxColors2.checkedColor || this.uncheckedColor != checkboxColors2.uncheckedColor || this.disabledCheckedColor != checkboxColors2.disabledCheckedColor || this.disabledUncheckedColor != checkboxColors2.disabledUncheckedColor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds checkedColor, uncheckedColor and disabledCheckedColor through combineColorHash
        // with 31 at each step, then adds the hash of disabledUncheckedColor. It reads exactly the
        // fields that equals compares, so equal objects hash alike.
        return Long.hashCode(this.disabledUncheckedColor) + ComposeUtils.combineColorHash(this.disabledCheckedColor, ComposeUtils.combineColorHash(this.uncheckedColor, Long.hashCode(this.checkedColor) * 31, 31), 31);
    }

    public final String toString() {
        String impl = String.valueOf(ComposeUtils.boxColor(this.checkedColor));
        String impl2 = String.valueOf(ComposeUtils.boxColor(this.uncheckedColor));
        String impl3 = String.valueOf(ComposeUtils.boxColor(this.disabledCheckedColor));
        String impl4 = String.valueOf(ComposeUtils.boxColor(this.disabledUncheckedColor));
        // The builder starts with the checked and unchecked parts, and the two disabled colors are
        // appended after it.
        StringBuilder sb = ComposeHelpers.newBuilderFourStrings("SeslCheckboxColors(checkedColor=", impl, ", uncheckedColor=", impl2, ", disabledCheckedColor=");
        sb.append(impl3);
        sb.append(", disabledUncheckedColor=");
        sb.append(impl4);
        sb.append(")");
        return sb.toString();
    }
}
