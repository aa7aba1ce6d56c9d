/*
 * Passes two stored composable lambdas and a boolean, in that fixed order, to
 * FloatingActionButtonKt.f when mode is 0 or to MenuKt.u for any other mode. It adds the Composer
 * and flag word from invoke.
 */
package briralia;

import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Stores two composable lambdas with a boolean flag
public final class ToggleComposable implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final Function2 content;
    public final Function2 secondaryContent;

    public ToggleComposable(boolean enabled, Function2 content, Function2 secondaryContent, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.content = content;
        this.secondaryContent = secondaryContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        // obj2 must be a non-null Integer. It is unboxed before the branch, so a bad value fails
        // the same way in both modes.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return FloatingActionButtonKt.f(this.content, this.secondaryContent, this.enabled, composer, intValue);
            default:
                return MenuKt.u(this.content, this.secondaryContent, this.enabled, composer, intValue);
        }
    }
}
