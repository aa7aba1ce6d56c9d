/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * Composer and a changed-flags int. The first constructor fixes variant 0, which forwards to
 * SearchBarKt.l0. The second constructor takes the variant from the caller: 1 forwards to
 * SliderDefaults.h with a RangeSliderState, and any other value forwards to SliderDefaults.j with
 * a SliderState. Fields are shared across branches, so the same field holds different types
 * depending on the constructor used.
 */
package briralia;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderDefaultsLambda implements Function2 {
    public final int variant;
    /**
     * A Function1 in variant 0, and the SliderDefaults receiver in the slider variants.
     */
    public final Object owner;
    /**
     * The Shape in variant 0, or the slider state in the slider variants.
     */
    public final Object state;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * SearchBarColors in variant 0, SliderColors otherwise.
     */
    public final Object colors;
    public final Function2 slotContent;
    public final Function3 content;
    /**
     * Both floats are passed through in the same argument positions in every branch.
     */
    public final float firstDimension;
    public final float secondDimension;
    public final int changed;
    public final int defaultMask;

    public SliderDefaultsLambda(Function2 function2, boolean z, Function1 function1, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f, float f2, Function3 function3, int i, int i2) {
        this.variant = 0;
        this.slotContent = function2;
        this.enabled = z;
        this.owner = function1;
        this.modifier = modifier;
        this.state = shape;
        this.colors = searchBarColors;
        this.firstDimension = f;
        this.secondDimension = f2;
        this.content = function3;
        this.changed = i;
        this.defaultMask = i2;
    }

    public SliderDefaultsLambda(SliderDefaults sliderDefaults, Object sliderState, Modifier modifier, boolean z, SliderColors sliderColors, Function2 function2, Function3 function3, float f, float f2, int i, int i2, int i3) {
        // The caller's value must match sliderState: use 1 for a RangeSliderState and a value
        // other than 0 or 1 for a SliderState. Variant 0 belongs to the first constructor's field
        // layout, and any mismatch makes the casts in invoke throw ClassCastException.
        this.variant = i3;
        this.owner = sliderDefaults;
        this.state = sliderState;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = sliderColors;
        this.slotContent = function2;
        this.content = function3;
        this.firstDimension = f;
        this.secondDimension = f2;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj is the Composer and obj2 the boxed changed-flags int supplied by the caller.
                return SearchBarKt.l0(this.slotContent, this.enabled, (Function1) this.owner, this.modifier, (Shape) this.state, (SearchBarColors) this.colors, this.firstDimension, this.secondDimension, this.content, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SliderDefaults.h((SliderDefaults) this.owner, (RangeSliderState) this.state, this.modifier, this.enabled, (SliderColors) this.colors, this.slotContent, this.content, this.firstDimension, this.secondDimension, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SliderDefaults.j((SliderDefaults) this.owner, (SliderState) this.state, this.modifier, this.enabled, (SliderColors) this.colors, this.slotContent, this.content, this.firstDimension, this.secondDimension, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
