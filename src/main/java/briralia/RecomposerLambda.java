/*
 * No-argument function that calls one of two static helpers on a stored Recomposer and returns the
 * result: kind 0 calls e, and any other kind calls a.
 */
package briralia;

import androidx.compose.runtime.Recomposer;

import kotlin.jvm.functions.Function0;

public final class RecomposerLambda implements Function0 {
    public final int kind;
    public final Recomposer recomposer;

    public RecomposerLambda(Recomposer recomposer, int i) {
        this.kind = i;
        this.recomposer = recomposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Recomposer recomposer = this.recomposer;
        if (i == 0) {
            return Recomposer.e(recomposer);
        }
        return Recomposer.a(recomposer);
    }
}
