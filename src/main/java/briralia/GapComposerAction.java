/*
 * No-argument function that calls one of two static GapComposer helpers on the captured composer,
 * chosen by kind.
 */
package briralia;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;

public final class GapComposerAction implements Function0 {
    public final int kind;
    public final GapComposer composer;

    public GapComposerAction(GapComposer gapComposer, int i) {
        this.kind = i;
        this.composer = gapComposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 picks the first helper, and every other value picks the second.
        switch (this.kind) {
            case 0:
                return GapComposer.b(this.composer);
            default:
                return GapComposer.d(this.composer);
        }
    }
}
