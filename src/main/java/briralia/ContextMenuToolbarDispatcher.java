/*
 * Wraps one of four calls on a text context menu toolbar provider behind a single Function1,
 * chosen by the mode given at construction.
 */
package briralia;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextMenuToolbarDispatcher implements Function1 {
    public final int mode;
    public final AndroidTextContextMenuToolbarProvider provider;

    public ContextMenuToolbarDispatcher(AndroidTextContextMenuToolbarProvider toolbarProvider, int mode) {
        this.mode = mode;
        this.provider = toolbarProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        // Mode 0 casts the argument to Function0, and mode 3 or any other value casts it to
        // DisposableEffectScope, so another type throws ClassCastException. Modes 1 and 2 pass the
        // argument through uncast.
        switch (this.mode) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.h(this.provider, (Function0) input);
            case 1:
                return AndroidTextContextMenuToolbarProvider.c(this.provider, input);
            case 2:
                return AndroidTextContextMenuToolbarProvider.f(this.provider, input);
            default:
                return AndroidTextContextMenuToolbarProvider_androidKt.c(this.provider, (DisposableEffectScope) input);
        }
    }
}
