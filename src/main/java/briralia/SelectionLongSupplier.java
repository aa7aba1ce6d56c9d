/*
 * Wraps a SelectionRegistrar in a no-argument function whose invoke passes the registrar to one of
 * two BasicTextKt functions chosen by kind.
 */
package briralia;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class SelectionLongSupplier implements Function0 {
    public final int kind;
    public final SelectionRegistrar registrar;

    public SelectionLongSupplier(SelectionRegistrar registrar, int i) {
        this.kind = i;
        this.registrar = registrar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SelectionRegistrar selectionRegistrar = this.registrar;
        // A kind of 0 calls f; every other value calls r.
        switch (i) {
            case 0:
                return BasicTextKt.f(selectionRegistrar);
            default:
                return BasicTextKt.r(selectionRegistrar);
        }
    }
}
