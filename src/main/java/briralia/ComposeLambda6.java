/*
 * Captures a flag, two objects and a stored flags integer so that a composable call can be made
 * later as a Function2 over the Composer and an int. The variant decides how the two stored
 * objects are cast and which function gets them: AndroidSelectionHandles_androidKt.d, LabelKt.d,
 * TextFieldSelectionManagerKt.c, or SeslThemeKt.SeslTheme. The four-argument constructor always
 * builds variant 0, while the five-argument one takes the variant last.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda6 implements Function2 {
    public final int variant;
    /**
     * Passed on unchanged in variants 0 to 2; the default branch sets bit 0 and normalises it with
     * updateChangedFlags.
     */
    public final int changed;
    public final boolean enabled;
    public final Object first;
    public final Object second;

    /**
     * first and second must match the casts in invoke for the chosen variant, otherwise invoke
     * throws ClassCastException.
     */
    public ComposeLambda6(boolean z, Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.enabled = z;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    /**
     * Fixes variant 0, so first is a Modifier and second a Function0, as invoke expects.
     */
    public ComposeLambda6(Modifier modifier, Function0 function0, boolean z, int i) {
        this.variant = 0;
        this.first = modifier;
        this.second = function0;
        this.enabled = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // In variants 0 to 2 the incoming int is passed through as the last argument, next
                // to the stored changed value.
                return AndroidSelectionHandles_androidKt.d(modifier, function0, this.enabled, this.changed, composer, intValue);
            case 1:
                TooltipState tooltipState = (TooltipState) this.first;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.second;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LabelKt.d(this.enabled, tooltipState, mutableInteractionSource, this.changed, composer2, intValue2);
            case 2:
                ResolvedTextDirection direction = (ResolvedTextDirection) this.first;
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) this.second;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return TextFieldSelectionManagerKt.c(this.enabled, direction, selectionManager, this.changed, composer3, intValue3);
            default:
                InternalColor internalColor = (InternalColor) this.first;
                Function2 function2 = (Function2) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is unboxed but not used; the stored flags get bit 0 set, so 4
                // becomes 5, before updateChangedFlags adjusts them for the SeslTheme call.
                int i = this.changed | 1;
                SeslThemeKt.SeslTheme(this.enabled, internalColor, function2, composer4, RecomposeScopeImplKt.updateChangedFlags(i));
                // SeslTheme's result is not returned, so Unit is returned explicitly.
                return Unit.INSTANCE;
        }
    }
}
