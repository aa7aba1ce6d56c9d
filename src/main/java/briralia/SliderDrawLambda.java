/*
 * Adapts slider colors and an enabled flag into a Function2 over a DrawScope and an Offset,
 * forwarding all four to one of five SliderDefaults methods.
 */
package briralia;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function2;

public final class SliderDrawLambda implements Function2 {
    /**
     * Values 0, 1, 2 and 3 select SliderDefaults.d, i, a and q; any other value selects p.
     */
    public final int kind;
    public final SliderColors colors;
    public final boolean enabled;

    public SliderDrawLambda(int kind, SliderColors sliderColors, boolean enabled) {
        this.kind = kind;
        this.colors = sliderColors;
        this.enabled = enabled;
    }

    /**
     * scopeArg must be a DrawScope and offsetArg an Offset; the callee's result is returned
     * unchanged.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object offsetArg) {
        switch (this.kind) {
            case 0:
                return SliderDefaults.d(this.colors, this.enabled, (DrawScope) scopeArg, (Offset) offsetArg);
            case 1:
                return SliderDefaults.i(this.colors, this.enabled, (DrawScope) scopeArg, (Offset) offsetArg);
            case 2:
                return SliderDefaults.a(this.colors, this.enabled, (DrawScope) scopeArg, (Offset) offsetArg);
            case 3:
                return SliderDefaults.q(this.colors, this.enabled, (DrawScope) scopeArg, (Offset) offsetArg);
            default:
                return SliderDefaults.p(this.colors, this.enabled, (DrawScope) scopeArg, (Offset) offsetArg);
        }
    }
}
