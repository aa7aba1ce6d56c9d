/*
 * Captures the arguments of a clickable modifier so they can be applied later as a three-argument
 * function of modifier, composer and change flags, which invoke forwards with the stored fields to
 * ClickableKt.e.
 */
package briralia;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableInvoker implements Function3 {
    public final boolean enabled;
    public final String label;
    public final Role role;
    public final String onClickLabel;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onLongClickLabel;

    public ClickableInvoker(boolean enabled, String label, Role role, Function0 onClick, Function0 onLongClick, Function0 onLongClickLabel, String onClickLabel) {
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onLongClickLabel = onLongClickLabel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        // The third argument must be a boxed Integer or the cast fails. The call passes
        // onClickLabel before the three Function0 values, unlike the constructor order, so both
        // orders must change together.
        int changed = (Integer) changedArg;
        return ClickableKt.e(this.enabled, this.label, this.role, this.onClickLabel, this.onClick, this.onLongClick, this.onLongClickLabel, modifier, composer, changed);
    }
}
