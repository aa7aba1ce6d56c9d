/*
 * Defers one of three AppBarMenuState helpers until the function is invoked. Kind 0 calls
 * AppBarColumnKt.b, kind 1 calls AppBarDslKt.f, and any other value calls AppBarRowKt.e, each with
 * the stored state, returning whatever that call gives back.
 */
package briralia;

import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarDslKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.AppBarRowKt;

import kotlin.jvm.functions.Function0;

public final class AppBarMenuInvoker implements Function0 {

    public final int kind;
    public final AppBarMenuState state;

    public AppBarMenuInvoker(AppBarMenuState state, int shift) {
        this.kind = shift;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int shift = this.kind;
        AppBarMenuState state = this.state;
        switch (shift) {
            case 0:
                return AppBarColumnKt.b(state);
            case 1:
                return AppBarDslKt.f(state);
            // Every kind other than 0 and 1, including negatives, lands here.
            default:
                return AppBarRowKt.e(state);
        }
    }
}
