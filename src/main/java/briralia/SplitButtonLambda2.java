/*
 * Captures every argument of a SplitButtonDefaults composable call so it can be replayed as a
 * Function2 of Composer and int. The constructor stores the arguments and the variant. invoke
 * chooses one of four SplitButtonDefaults functions by variant and passes all stored fields in
 * constructor order, followed by the Composer and the int. The stored flag values go through
 * unchanged.
 */
package briralia;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.SplitButtonDefaults;
import androidx.compose.material3.SplitButtonShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SplitButtonLambda2 implements Function2 {
    public final int variant;
    public final SplitButtonDefaults buttonDefaults;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final SplitButtonShapes shapes;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * changedFlags, changedFlags1 and defaultFlags fill the three slots just before the Composer
     * in every call.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public SplitButtonLambda2(SplitButtonDefaults splitButtonDefaults, boolean z, Function1 function1, Modifier modifier, boolean z2, SplitButtonShapes splitButtonShapes, ButtonColors buttonColors, ButtonElevation buttonElevation, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function3 function3, int i, int i2, int i3, int i4) {
        // The variant is the last constructor argument, though it comes first among the fields.
        this.variant = i4;
        this.buttonDefaults = splitButtonDefaults;
        this.checked = z;
        this.onCheckedChange = function1;
        this.modifier = modifier;
        this.enabled = z2;
        this.shapes = splitButtonShapes;
        this.colors = buttonColors;
        this.elevation = buttonElevation;
        this.border = borderStroke;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // 0 calls i, 1 calls j, 2 calls l, and any other value calls q; the argument list is the
        // same in all four.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The first argument must be a Composer and the second a Number, or the casts
                // throw. The Number's int value goes last, after the Composer.
                int intValue = ((Number) obj2).intValue();
                return SplitButtonDefaults.i(this.buttonDefaults, this.checked, this.onCheckedChange, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changedFlags, this.changedFlags1, this.defaultFlags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return SplitButtonDefaults.j(this.buttonDefaults, this.checked, this.onCheckedChange, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changedFlags, this.changedFlags1, this.defaultFlags, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                return SplitButtonDefaults.l(this.buttonDefaults, this.checked, this.onCheckedChange, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changedFlags, this.changedFlags1, this.defaultFlags, composer3, intValue3);
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                return SplitButtonDefaults.q(this.buttonDefaults, this.checked, this.onCheckedChange, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changedFlags, this.changedFlags1, this.defaultFlags, composer4, intValue4);
        }
    }
}
