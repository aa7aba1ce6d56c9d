/*
 * Holds every argument for one of four FloatingActionButtonKt functions and calls it when invoked
 * with a Composer and an int. The selector fixed at construction picks the function. All captured
 * values are passed through unchanged, with the Composer and the incoming int added at the end,
 * and the called function's return value is returned as is.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingActionButtonLambda implements Function2 {
    public final int selector;
    public final Function2 content;
    public final Function2 icon;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final MutableInteractionSource interactionSource;
    /**
     * flags and flags2 are passed through verbatim as the two ints that precede the Composer; this
     * class never reads them.
     */
    public final int flags;
    public final int flags2;

    /**
     * The selector is the last parameter, after the two flag ints, so argument order matters when
     * adding a caller; it is not range-checked.
     */
    public FloatingActionButtonLambda(Function2 function2, Function2 function22, Function0 function0, Modifier modifier, boolean z, Shape shape, long j, long j2, FloatingActionButtonElevation floatingActionButtonElevation, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.selector = i3;
        this.content = function2;
        this.icon = function22;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = floatingActionButtonElevation;
        this.interactionSource = mutableInteractionSource;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // Unboxed before the switch, so every selector needs the second argument to be a non-null
        // Integer, else the cast or unboxing throws.
        int changed = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                return FloatingActionButtonKt.g(this.content, this.icon, this.onClick, this.modifier, this.enabled, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.flags, this.flags2, composer, changed);
            case 1:
                Composer composer2 = (Composer) obj;
                return FloatingActionButtonKt.x(this.content, this.icon, this.onClick, this.modifier, this.enabled, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.flags, this.flags2, composer2, changed);
            case 2:
                Composer composer3 = (Composer) obj;
                return FloatingActionButtonKt.o(this.content, this.icon, this.onClick, this.modifier, this.enabled, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.flags, this.flags2, composer3, changed);
            // Runs FloatingActionButtonKt.h for selector 3 and for any value outside 0 to 2.
            default:
                Composer composer4 = (Composer) obj;
                return FloatingActionButtonKt.h(this.content, this.icon, this.onClick, this.modifier, this.enabled, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.flags, this.flags2, composer4, changed);
        }
    }
}
