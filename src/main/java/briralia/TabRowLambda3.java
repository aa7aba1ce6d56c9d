/*
 * Replays one of four composable calls as a Function2 of composer and change flags, chosen by
 * kind. Kinds 0, 1 and 2 call Thumb, OpenThemeThumb or DefaultThumb on a SliderThumbScope owner
 * with the stored fraction, colors, interaction source and modifier. Any other kind treats owner
 * as a ScrollState and the three object fields as the indicator, divider and tab functions for
 * TabRowKt.A. The object fields therefore hold different types depending on kind.
 */
package briralia;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowLambda3 implements Function2 {
    public final int kind;
    public final Object owner;
    public final float fraction;
    public final Object colorsOrIndicator;
    public final Object sourceOrDivider;
    public final Object modifierOrTabs;
    public final int changed;

    public TabRowLambda3(Object owner, float fraction, Object colorsOrIndicator, Object sourceOrDivider, Object modifierOrTabs, int changed, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.fraction = fraction;
        this.colorsOrIndicator = colorsOrIndicator;
        this.sourceOrDivider = sourceOrDivider;
        this.modifierOrTabs = modifierOrTabs;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (kind) {
            // The three thumb cases ignore obj2. They OR bit 1 into the stored changed value and
            // pass the result through updateChangedFlags, then return Unit.
            case 0:
                composer = (Composer) obj;
                ((SliderThumbScope) this.owner).Thumb(this.fraction, (InteractiveColors) this.colorsOrIndicator, (MutableInteractionSource) this.sourceOrDivider, (Modifier) this.modifierOrTabs, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                ((SliderThumbScope) this.owner).OpenThemeThumb(this.fraction, (InteractiveColors) this.colorsOrIndicator, (MutableInteractionSource) this.sourceOrDivider, (Modifier) this.modifierOrTabs, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) obj;
                ((SliderThumbScope) this.owner).DefaultThumb(this.fraction, (InteractiveColors) this.colorsOrIndicator, (MutableInteractionSource) this.sourceOrDivider, (Modifier) this.modifierOrTabs, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                // Only this case reads obj2, which must be a non-null Integer. It passes obj2 on
                // together with the raw stored changed value, leaving any flag update to
                // TabRowKt.A.
                int intValue = (Integer) obj2;
                return TabRowKt.A((ScrollState) this.owner, this.fraction, (Function2) this.colorsOrIndicator, (Function2) this.sourceOrDivider, (Function3) this.modifierOrTabs, this.changed, composer, intValue);
        }
    }
}
