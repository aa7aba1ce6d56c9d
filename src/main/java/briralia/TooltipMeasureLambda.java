/*
 * Binds a tooltip scope into a Function1 that takes a MeasureScope and calls one of two tooltip
 * library functions, chosen by mode.
 */
package briralia;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.functions.Function1;

public final class TooltipMeasureLambda implements Function1 {
    public final int mode;
    public final TooltipScope scope;

    public TooltipMeasureLambda(TooltipScope scope, int mode) {
        this.mode = mode;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.mode) {
            case 0:
                return TooltipKt.p(this.scope, (MeasureScope) scope);
            default:
                return TooltipKt.m(this.scope, (MeasureScope) scope);
        }
    }
}
