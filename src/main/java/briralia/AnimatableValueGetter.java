/*
 * Wraps an Animatable as a no-argument function whose result depends on kind: kinds 0 and 1 hand
 * the Animatable to two SearchBarKt helpers, and any other kind reads its current value as a
 * Float.
 */
package briralia;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SearchBarKt;

import kotlin.jvm.functions.Function0;

public final class AnimatableValueGetter implements Function0 {

    public final int kind;
    public final Animatable animatable;

    public AnimatableValueGetter(Animatable animatable, int valueType) {
        this.kind = valueType;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        int valueType = this.kind;
        Animatable animatable = this.animatable;
        switch (valueType) {
            case 0:
                return SearchBarKt.T(animatable);
            case 1:
                return SearchBarKt.g0(animatable);
            default:
                // The current value must be a Number or this cast throws ClassCastException; a
                // value of 0.5 comes back as Float 0.5.
                return Float.valueOf(((Number) animatable.getValue()).floatValue());
        }
    }
}
