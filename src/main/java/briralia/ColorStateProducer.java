/*
 * Adapts a Compose State holding a Color into a ColorProducer, so the color is read from the state
 * each time it is produced rather than once.
 */
package briralia;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorProducer;

public final class ColorStateProducer implements ColorProducer {
    public final State colorState;
    public final int mode;

    public ColorStateProducer(State colorState, int mode) {
        this.mode = mode;
        this.colorState = colorState;
    }

    @Override // androidx.compose.ui.graphics.ColorProducer
    public final long invoke_0d7_KjU() {
        // Each mode unboxes the same packed long color from the state.
        switch (this.mode) {
            case 0:
                return ((Color) this.colorState.getValue()).unbox_impl();
            default:
                return ((Color) this.colorState.getValue()).unbox_impl();
        }
    }
}
