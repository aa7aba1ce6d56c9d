/*
 * Reads a float from the held Compose State through one of four WavyProgressIndicatorKt functions,
 * chosen by the selector given at construction, and returns it boxed as a Float. The function runs
 * again on every invoke.
 */
package briralia;

import androidx.compose.material3.WavyProgressIndicatorKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class WavyProgressStateGetter implements Function0 {
    public final int selector;
    public final State state;

    public WavyProgressStateGetter(State state, int i) {
        this.selector = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float result;
        switch (this.selector) {
            case 0:
                result = WavyProgressIndicatorKt.f(this.state);
                break;
            case 1:
                result = WavyProgressIndicatorKt.c(this.state);
                break;
            case 2:
                result = WavyProgressIndicatorKt.i(this.state);
                break;
            // Taken for selector 3 and any value outside 0 to 2.
            default:
                result = WavyProgressIndicatorKt.b(this.state);
                break;
        }
        return Float.valueOf(result);
    }
}
