/*
 * Click action that, when enabled, passes the negation of the stored value to the onToggle
 * callback. When disabled it does nothing, and it returns Unit either way.
 */
package briralia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final boolean enabled;
    public final boolean value;
    public final Function1 onToggle;

    public ToggleAction(boolean enabled, boolean value, Function1 onToggle) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.enabled) {
            // The value is fixed at construction, so repeated calls send the same result; for
            // example, a stored true sends false every time.
            Boolean valueOf = Boolean.valueOf(!this.value);
            this.onToggle.invoke(valueOf);
        }
        return Unit.INSTANCE;
    }
}
