/*
 * Composable lambda that captures one boolean. It forwards that boolean, with the composer and
 * changed integer, to one of four SegmentedButtonKt functions picked by the variant.
 */
package briralia;

import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SegmentedButtonLambda implements Function2 {
    public final int variant;
    public final boolean value;

    public SegmentedButtonLambda(boolean value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) composerArgument;
        // Unboxed before the switch, so a non-Integer argument fails for every variant.
        int intValue = ((Integer) changed).intValue();
        boolean value = this.value;
        // Variants 0, 1 and 2 select c, j and b. Every other value, including negatives, selects
        // f.
        switch (variant) {
            case 0:
                return SegmentedButtonKt.c(value, composer, intValue);
            case 1:
                return SegmentedButtonKt.j(value, composer, intValue);
            case 2:
                return SegmentedButtonKt.b(value, composer, intValue);
            default:
                return SegmentedButtonKt.f(value, composer, intValue);
        }
    }
}
