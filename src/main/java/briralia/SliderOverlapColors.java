/*
 * Holds four packed color values for the overlap region of a slider, active and inactive, each in
 * an enabled and a disabled form. It hands the one matching the current state to Compose as a
 * State. equals, hashCode and toString treat the class as a value type over these four colors.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public final class SliderOverlapColors {
    public final long overlapInactiveColor;
    public final long overlapActivateColor;
    public final long disabledOverlapInactiveColor;
    public final long disabledOverlapActivateColor;

    public SliderOverlapColors(
            long overlapInactiveColor, long overlapActivateColor, long disabledOverlapInactiveColor, long disabledOverlapActivateColor) {
        this.overlapInactiveColor = overlapInactiveColor;
        this.overlapActivateColor = overlapActivateColor;
        this.disabledOverlapInactiveColor = disabledOverlapInactiveColor;
        this.disabledOverlapActivateColor = disabledOverlapActivateColor;
    }

    public final State overlapColor(boolean isActive, boolean enabled, Composer composer, int i) {
        // Trace start and end are both guarded by the same check, so one event is opened and
        // closed per call while tracing runs.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-866538022, i, -1, "com.samsung.sesl.compose.component.SeslSliderOverlapColors.overlapColor (Slider.kt:716)");
        }
        // Active and enabled picks overlapActivateColor, and active but disabled picks
        // disabledOverlapActivateColor. Inactive and enabled picks overlapInactiveColor, and
        // inactive and disabled picks disabledOverlapInactiveColor. For example, isActive true
        // with enabled false falls to the second branch.
        Color color = Color.box_impl(isActive && enabled ? this.overlapActivateColor : isActive ? this.disabledOverlapActivateColor : enabled ? this.overlapInactiveColor : this.disabledOverlapInactiveColor);
        // rememberUpdatedState keeps the same State object across recompositions and updates its
        // value, so readers see the newly chosen color without getting a new State.
        State state = SnapshotStateKt.rememberUpdatedState(color, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderOverlapColors)) {
            return false;
        }
        SliderOverlapColors sliderOverlapColors = (SliderOverlapColors) other;
        // Two instances are equal only when all four colors match pairwise through
        // Color.equals_impl0.
        return Color.equals_impl0(this.overlapInactiveColor, sliderOverlapColors.overlapInactiveColor) && Color.equals_impl0(this.overlapActivateColor, sliderOverlapColors.overlapActivateColor) && Color.equals_impl0(this.disabledOverlapInactiveColor, sliderOverlapColors.disabledOverlapInactiveColor) && Color.equals_impl0(this.disabledOverlapActivateColor, sliderOverlapColors.disabledOverlapActivateColor);
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of overlapInactiveColor times 31 and folds in overlapActivateColor
        // and disabledOverlapInactiveColor through ComposeUtils.combineColorHash with 31. It then
        // adds the hash of disabledOverlapActivateColor.
        return Color.hashCode_impl(this.disabledOverlapActivateColor) + ComposeUtils.combineColorHash(this.disabledOverlapInactiveColor, ComposeUtils.combineColorHash(this.overlapActivateColor, Color.hashCode_impl(this.overlapInactiveColor) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String overlapInactive = Color.toString_impl(this.overlapInactiveColor);
        String overlapActivate = Color.toString_impl(this.overlapActivateColor);
        String disabledOverlapInactive = Color.toString_impl(this.disabledOverlapInactiveColor);
        String disabledOverlapActivate = Color.toString_impl(this.disabledOverlapActivateColor);
        // Lists the four colors in field order, each formatted by Color.toString_impl.
        return HashUtils.newBuilderFourStrings("SeslSliderOverlapColors(overlapInactiveColor=", overlapInactive, ", overlapActivateColor=", overlapActivate, ", disabledOverlapInactiveColor=").append(disabledOverlapInactive).append(", disabledOverlapActivateColor=").append(disabledOverlapActivate).append(")").toString();
    }
}
