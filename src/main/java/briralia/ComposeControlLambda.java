/*
 * Holds the arguments of either a checkbox call (kind 0) or a slider call (kind 1) and forwards
 * them, together with the Composer and the second argument, to CheckboxKt.c or SliderKt.g when
 * invoked. Both constructors store their parameters in the same shared fields, so a field's name
 * fits only some of its uses; invoke casts each field back according to kind.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeControlLambda implements Function2 {
    public final int kind;
    /**
     * Kind 0: the Function1 callback; kind 1: the SliderState.
     */
    public final Object stateOrCallback;
    public final Modifier modifier;
    /**
     * Kind 0: the checked flag; kind 1: the constructor's enabled argument.
     */
    public final boolean checked;
    /**
     * Kind 0: the enabled flag; kind 1: the constructor's interactive argument.
     */
    public final boolean enabled;
    /**
     * Kind 0: the first Stroke; kind 1: the SliderColors.
     */
    public final Object colors;
    public final MutableInteractionSource interactionSource;
    /**
     * Kind 0: the second Stroke; kind 1: the first Function3.
     */
    public final Object thumbOrStroke;
    /**
     * Kind 0: the CheckboxColors; kind 1: the second Function3.
     */
    public final Object checkboxColors;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeControlLambda(boolean checked, Function1 function1, Stroke stroke, Stroke stroke2, Modifier modifier, boolean enabled, CheckboxColors checkboxColors, MutableInteractionSource interactionSource, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.checked = checked;
        this.stateOrCallback = function1;
        this.colors = stroke;
        this.thumbOrStroke = stroke2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checkboxColors = checkboxColors;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposeControlLambda(SliderState sliderState, Modifier modifier, boolean enabled, boolean interactive, SliderColors colors, MutableInteractionSource interactionSource, Function3 function3, Function3 function32, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.stateOrCallback = sliderState;
        this.modifier = modifier;
        this.checked = enabled;
        this.enabled = interactive;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.thumbOrStroke = function3;
        this.checkboxColors = function32;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument is cast to Integer, so any other type throws ClassCastException; kind 0
     * goes to CheckboxKt.c and every other value to SliderKt.g.
     */
    @Override
    public final Object invoke(Object composer, Object unsafeInsert) {
        switch (this.kind) {
            case 0: {
                return CheckboxKt.c(this.checked, (Function1)this.stateOrCallback, (Stroke)this.colors, (Stroke)this.thumbOrStroke, this.modifier, this.enabled, (CheckboxColors)this.checkboxColors, this.interactionSource, this.changedFlags, this.defaultFlags, (Composer)composer, (Integer)unsafeInsert);
            }
            default: {
                return SliderKt.g((SliderState)this.stateOrCallback, this.modifier, this.checked, this.enabled, (SliderColors)this.colors, this.interactionSource, (Function3)this.thumbOrStroke, (Function3)this.checkboxColors, this.changedFlags, this.defaultFlags, (Composer)composer, (Integer)unsafeInsert);
            }
        }
    }
}
