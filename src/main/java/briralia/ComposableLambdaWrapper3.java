/*
 * Captures a modifier, a content function and a changed-flags int, then replays them into one of
 * two composables when invoked with a Composer and an Integer. The constructor argument order
 * fixes the kind. The modifier-first form sets 0 and calls CanvasKt.c, and the changed-first form
 * sets 1 and calls DatePickerKt.A. Both targets receive the fields in the same order.
 */
package briralia;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper3 implements Function2 {
    public final int kind;
    public final Function1 content;
    public final int changed;
    public final Modifier modifier;

    public ComposableLambdaWrapper3(Modifier modifier, Function1 content, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    public ComposableLambdaWrapper3(int changed, Function1 content, Modifier modifier) {
        this.kind = 1;
        this.changed = changed;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        // Unboxes the second argument, so a null there throws NullPointerException before either
        // target runs.
        int i2 = (Integer) i;
        switch (kind) {
            case 0:
                return CanvasKt.c(changed, content, modifier, composer2, i2);
            default:
                return DatePickerKt.A(changed, content, modifier, composer2, i2);
        }
    }
}
