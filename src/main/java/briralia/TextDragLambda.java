/*
 * One-argument callback that passes a stored text drag observer and an event value to one of three
 * gesture helpers, returning that helper's result.
 */
package briralia;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class TextDragLambda implements Function1 {
    public final TextDragObserver observer;
    /**
     * 0 takes an Offset and calls LongPressTextDragObserverKt.c. 1 takes a PointerInputChange and
     * calls SelectionGesturesKt.b, and any other value takes one and calls SelectionGesturesKt.d.
     */
    public final int kind;

    public TextDragLambda(TextDragObserver textDragObserver, int kind) {
        this.kind = kind;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        TextDragObserver observer = this.observer;
        switch (i) {
            case 0:
                // The argument type must match the kind; an Offset under kind 1 fails the cast.
                return LongPressTextDragObserverKt.c(observer, (Offset) arg);
            case 1:
                return SelectionGesturesKt.b(observer, (PointerInputChange) arg);
            default:
                return SelectionGesturesKt.d(observer, (PointerInputChange) arg);
        }
    }
}
