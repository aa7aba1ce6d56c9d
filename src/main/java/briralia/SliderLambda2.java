/*
 * Compose content function that replays one of three SliderDefaults calls with captured arguments
 * when invoked with a Composer and an int. The kind value selects v, g or u. The first two take a
 * SliderState and the third takes a RangeSliderState, so state is held as Object and cast at call
 * time.
 */
package briralia;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderLambda2 implements Function2 {
    public final float $value;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final SliderColors $colors;
    public final Function2 $thumb;
    public final Function3 $track;
    public final float $valueRange;
    public final float $steps;
    public final int kind;
    public final SliderDefaults this$0;
    /**
     * Holds either a SliderState or a RangeSliderState, as kind requires.
     */
    public final Object state;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Always builds kind 0. Here the value float comes after the track function, so of f, f2 and
     * f3 the first becomes $value, the second $valueRange and the third $steps.
     */
    public SliderLambda2(SliderDefaults sliderDefaults, SliderState sliderState, Modifier modifier, boolean z, SliderColors sliderColors, Function2 function2, Function3 function3, float f, float f2, float f3, int i, int i2) {
        this.kind = 0;
        this.this$0 = sliderDefaults;
        this.state = sliderState;
        this.$value = f;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$colors = sliderColors;
        this.$thumb = function2;
        this.$track = function3;
        this.$valueRange = f2;
        this.$steps = f3;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Argument order is the same in all three branches; only the state cast and the
                // target method differ.
                return SliderDefaults.v(this.this$0, (SliderState) this.state, this.$value, this.$modifier, this.$enabled, this.$colors, this.$thumb, this.$track, this.$valueRange, this.$steps, this.$$changed, this.$$changed1, (Composer) obj, (Integer) obj2);
            case 1:
                return SliderDefaults.g(this.this$0, (SliderState) this.state, this.$value, this.$modifier, this.$enabled, this.$colors, this.$thumb, this.$track, this.$valueRange, this.$steps, this.$$changed, this.$$changed1, (Composer) obj, (Integer) obj2);
            // Any kind other than 0 or 1 lands here, and the cast throws ClassCastException if
            // state is not a RangeSliderState.
            default:
                return SliderDefaults.u(this.this$0, (RangeSliderState) this.state, this.$value, this.$modifier, this.$enabled, this.$colors, this.$thumb, this.$track, this.$valueRange, this.$steps, this.$$changed, this.$$changed1, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * Takes kind as its last argument and the value float right after state, so it can build any
     * of the three branches.
     */
    public SliderLambda2(SliderDefaults sliderDefaults, Object obj, float f, Modifier modifier, boolean z, SliderColors sliderColors, Function2 function2, Function3 function3, float f2, float f3, int i, int i2, int i3) {
        this.this$0 = sliderDefaults;
        this.state = obj;
        this.$value = f;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$colors = sliderColors;
        this.$thumb = function2;
        this.$track = function3;
        this.$valueRange = f2;
        this.$steps = f3;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.kind = i3;
    }
}
