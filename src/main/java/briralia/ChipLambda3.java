/*
 * Captures every argument of a chip call, including its two changed masks and its default mask, so
 * the call can be replayed later as a two-argument function of a Composer and a changed mask. The
 * variant chosen at construction decides which of two ChipKt entry points gets the stored
 * arguments. Both get them in the same order, followed by the composer and the unboxed mask.
 */
package briralia;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipLambda3 implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Shape shape;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final BorderStroke border;
    /**
     * changedFlags, changedFlags2 and defaultFlags are passed through to the target unchanged and
     * never read here.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final MutableInteractionSource interactionSource;
    /**
     * 0 selects ChipKt.h and any other value selects ChipKt.m.
     */
    public final int variant;

    /**
     * The parameters come in call order, not field order. Callers must keep the three trailing
     * ints in the order changed, changed2, default.
     */
    public ChipLambda3(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Shape shape,
                ChipColors colors, ChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
                int changedFlags, int changedFlags2, int defaultFlags, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // The second call argument must be a boxed Integer; anything else fails on the
                // cast before the target runs.
                return ChipKt.h(this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ChipKt.m(this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
