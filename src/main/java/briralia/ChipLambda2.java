/*
 * Holds the full argument list of a chip composable call and replays it on invoke with the
 * Composer and int supplied by the caller. The variant picks ChipKt.H for 0 and ChipKt.q for every
 * other value. Both calls receive the captured values in the same order, followed by changed,
 * defaultFlags, the Composer and the unboxed int.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipLambda2 implements Function2 {
    // Selects which chip composable is invoked.
    public final int variant;
    public final Function0 onClick;
    public final Function2 label;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 icon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final ChipBorder border;
    public final MutableInteractionSource interactionSource;

    /**
     * Taken from the constructor's first trailing int and forwarded as it is.
     */
    public final int changed;

    /**
     * Taken from the second trailing int; the third trailing int sets variant instead.
     */
    public final int defaultFlags;

    /**
     * The first Function2 parameter is stored as label and the second as icon, and label comes
     * before icon in both ChipKt calls.
     */
    public ChipLambda2(Function0 function0, Function2 function2, Modifier modifier, boolean z, Function2 function22, Shape shape, ChipColors chipColors, ChipElevation chipElevation, ChipBorder chipBorder, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.variant = i3;
        this.onClick = function0;
        this.label = function2;
        this.modifier = modifier;
        this.enabled = z;
        this.icon = function22;
        this.shape = shape;
        this.colors = chipColors;
        this.elevation = chipElevation;
        this.border = chipBorder;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched explicitly, so variant 1, 7 or -1 all reach ChipKt.q.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return ChipKt.H(this.onClick, this.label, this.modifier, this.enabled, this.icon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.defaultFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return ChipKt.q(this.onClick, this.label, this.modifier, this.enabled, this.icon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.defaultFlags, composer2, intValue2);
        }
    }
}
