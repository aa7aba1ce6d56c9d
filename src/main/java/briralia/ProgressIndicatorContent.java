/*
 * A composable-content lambda taking a Composer and an Integer. It forwards a stored progress
 * value, a modifier, two colors, a stroke cap and two integer flags to one of three
 * ProgressIndicatorKt helpers. The constructor used fixes which helper runs: the three
 * constructors take the same kinds of arguments in different orders, and each sets kind itself.
 * Callers therefore pick the branch through argument order, not through an explicit number.
 */
package briralia;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final int kind;
    /**
     * The same float goes to every branch; only its position in the constructor changes between
     * overloads.
     */
    public final float value;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    /**
     * Captured at construction and passed unchanged. The Integer given to invoke is forwarded
     * separately as the last argument.
     */
    public final int changed;
    public final int defaults;

    /**
     * Order value, modifier, color, trackColor selects kind 1.
     */
    public ProgressIndicatorContent(float value, Modifier modifier, long color, long trackColor, int strokeCap, int changed, int defaults) {
        this.kind = 1;
        this.value = value;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Unboxing: a null second argument throws NullPointerException here.
                    int intValue = (Integer) obj2;
                    return ProgressIndicatorKt.x(value, modifier, color, trackColor, strokeCap, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return ProgressIndicatorKt.o(value, modifier, color, trackColor, strokeCap, changed, defaults, composer, intValue);
                }
            // Reached only through the kind 2 constructor, since no constructor sets any other
            // value.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return ProgressIndicatorKt.p(value, modifier, color, trackColor, strokeCap, changed, defaults, composer, intValue);
                }
        }
    }

    /**
     * Order modifier, color, value, trackColor selects kind 2, which takes the default branch.
     */
    public ProgressIndicatorContent(Modifier modifier, long color, float value, long trackColor, int strokeCap, int changed, int defaults) {
        this.kind = 2;
        this.modifier = modifier;
        this.color = color;
        this.value = value;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Order modifier, color, trackColor, strokeCap, value selects kind 0.
     */
    public ProgressIndicatorContent(Modifier modifier, long color, long trackColor, int strokeCap, float value, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }
}
