/*
 * Replays a segmented button's content composition as a Function2. It forwards two captured
 * composable lambdas and the padding, plus the composer and the incoming int, to one of two
 * SegmentedButtonKt helpers.
 */
package briralia;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SegmentedButtonContent implements Function2 {
    public final int kind;
    public final Function2 contentFunction;
    public final Function2 labelFunction;
    public final PaddingValues contentPadding;

    public SegmentedButtonContent(Function2 contentFunction, Function2 labelFunction, PaddingValues contentPadding, int kind) {
        this.kind = kind;
        this.contentFunction = contentFunction;
        this.labelFunction = labelFunction;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts run before the switch, so a non-Composer argument or a null Integer fails for
        // every kind.
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Kind 0 calls i and all other values call h, with identical arguments.
        switch (this.kind) {
            case 0:
                return SegmentedButtonKt.i(this.contentFunction, this.labelFunction, this.contentPadding, composer, intValue);
            default:
                return SegmentedButtonKt.h(this.contentFunction, this.labelFunction, this.contentPadding, composer, intValue);
        }
    }
}
