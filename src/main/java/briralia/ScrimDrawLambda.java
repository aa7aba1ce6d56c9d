/*
 * Holds a long and a callback for one of two uses, chosen by the constructor. Kind 0 is built with
 * a Function0 and passes the long, the callback and the DrawScope to ScrimKt.f, returning its
 * result. Kind 1 is built with a Function1; it calls the callback with the long and returns Unit,
 * ignoring invoke's argument.
 */
package briralia;

import androidx.compose.material3.ScrimKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrimDrawLambda implements Function1 {
    // 0: draws the scrim, 1: forwards the packed value to a callback
    public final int kind;
    public final long packedValue;
    public final Function callback;

    public ScrimDrawLambda(long packedValue, Function0 function0) {
        this.kind = 0;
        this.packedValue = packedValue;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0) this.callback;
                DrawScope drawScope = (DrawScope) object;
                return ScrimKt.f(this.packedValue, function0, drawScope);
            }
            default: {
                Function1 function1 = (Function1) this.callback;
                // The long is boxed to a Long for the generic Function1 call.
                function1.invoke(this.packedValue);
                return Unit.INSTANCE;
            }
        }
    }

    public ScrimDrawLambda(Function1 function1, long packedValue) {
        this.kind = 1;
        this.callback = function1;
        this.packedValue = packedValue;
    }
}
