/*
 * Packs every argument of a button composable call into one Function2 so it can be run later with
 * only a Composer and an int. The constructor captures the arguments once. Each invoke casts its
 * first argument to Composer and unboxes the second as an int. It then forwards all captured
 * values plus those two to the ButtonKt method that variant picks. The captured fields are final,
 * so repeated invokes reuse the same values.
 */
package briralia;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonLambda implements Function2 {
    // Selects which button composable is invoked.
    public final int variant;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    /**
     * Forwarded unchanged as the first of the two ints that come before the Composer in every
     * ButtonKt call.
     */
    public final int changed;
    /**
     * Forwarded unchanged right after changed; no branch reads or alters it.
     */
    public final int defaultFlags;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;

    /**
     * The three trailing ints are not in field order: i becomes changed, i2 becomes defaultFlags,
     * and the last one, i3, picks the variant.
     */
    public ButtonLambda(Function0 function0, Modifier modifier, boolean z, Shape shape, ButtonColors buttonColors, ButtonElevation buttonElevation, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function3 function3, int i, int i2, int i3) {
        this.variant = i3;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.colors = buttonColors;
        this.elevation = buttonElevation;
        this.border = borderStroke;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 3 each map to their own ButtonKt method; any other value, such as 4 or -1,
        // falls to the default branch and calls ButtonKt.e.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument only needs to be a Number, so a boxed Integer 5 yields 5; a
                // non-Number argument fails with ClassCastException before any button method runs.
                int intValue = ((Number) obj2).intValue();
                return ButtonKt.n(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaultFlags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return ButtonKt.m(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaultFlags, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                return ButtonKt.l(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaultFlags, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                return ButtonKt.h(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaultFlags, composer4, intValue4);
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                return ButtonKt.e(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.defaultFlags, composer5, intValue5);
        }
    }
}
