/*
 * Holds selection arguments and, when invoked with a Modifier, a Composer and an Integer, forwards
 * them to SelectableKt.a for kind 0 or to ToggleableKt.b for any other kind, returning that call's
 * result.
 */
package briralia;

import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeSelectionWrapper implements Function3 {
    public final int kind;
    public final boolean selected;
    public final boolean enabled;
    public final Role role;
    /**
     * Cast to Function0 for kind 0 and to Function1 otherwise, so the callback's arity must match
     * the kind given to the constructor or invoke throws ClassCastException.
     */
    public final Function onClick;

    public ComposeSelectionWrapper(boolean selected, boolean enabled, Role role, Function onClick, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composable, Object composer, Object unsafeInsert) {
        switch (this.kind) {
            case 0:
                return SelectableKt.a(this.selected, this.enabled, this.role, (Function0) this.onClick, (Modifier) composable, (Composer) composer, (Integer) unsafeInsert);
            default:
                return ToggleableKt.b(this.selected, this.enabled, this.role, (Function1) this.onClick, (Modifier) composable, (Composer) composer, (Integer) unsafeInsert);
        }
    }
}
