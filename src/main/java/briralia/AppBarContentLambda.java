/*
 * Adapts one of four app bar composables into a function of a Composer and an Integer, so callers
 * can hold it as a Function2 and call it later. Either constructor captures six arguments plus a
 * variant. invoke casts its two arguments and forwards the captured values unchanged, in the same
 * order, to the method the variant picks.
 */
package briralia;

import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared composable lambda; variant selects which app bar layout is called.
public final class AppBarContentLambda implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final Function3 content;
    public final int itemCount;
    public final Function1 items;
    public final int changed;
    public final int defaults;

    public AppBarContentLambda(Modifier modifier, Function3 content, int itemCount, Function1 items, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.itemCount = itemCount;
        this.items = items;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values 0, 1 and 2 each pick their own method; 3 and any other value, including
        // negatives, fall to the default branch. The first argument must be a Composer and the
        // second an Integer, or the casts throw ClassCastException.
        switch (this.variant) {
            case 0:
                return AppBarColumnKt.a(this.modifier, this.content, this.itemCount, this.items, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AppBarColumnKt.d(this.modifier, this.content, this.itemCount, this.items, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return AppBarRowKt.f(this.modifier, this.content, this.itemCount, this.items, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AppBarRowKt.g(this.modifier, this.content, this.itemCount, this.items, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Stores the same seven fields as the other constructor; only the order of the first two
     * parameters differs, so a call resolves by whether a Function3 or a Modifier comes first.
     */
    public AppBarContentLambda(Function3 content, Modifier modifier, int itemCount, Function1 items, int changed, int defaults, int variant) {
        this.variant = variant;
        this.content = content;
        this.modifier = modifier;
        this.itemCount = itemCount;
        this.items = items;
        this.changed = changed;
        this.defaults = defaults;
    }
}
