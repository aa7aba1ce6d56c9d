/*
 * Wraps an AnchoredDraggableState as a no-argument Kotlin function whose result comes from one of
 * two static AnchoredDraggableState helpers, chosen by kind.
 */
package briralia;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDragStateLambda implements Function0 {
    public final int kind;
    public final AnchoredDraggableState state;

    public AnchoredDragStateLambda(AnchoredDraggableState anchoredDraggableState, int kind) {
        this.kind = kind;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        AnchoredDraggableState anchoredDraggableState = this.state;
        // Only kind 0 selects the first helper; every other value uses the second.
        switch (kind) {
            case 0:
                return AnchoredDraggableState.a(anchoredDraggableState);
            default:
                return AnchoredDraggableState.d(anchoredDraggableState);
        }
    }
}
